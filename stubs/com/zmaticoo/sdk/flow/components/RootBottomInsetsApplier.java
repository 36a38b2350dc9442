// Stand-in for the zMaticoo SDK's insets applier (not served): whether it applies.
package com.zmaticoo.sdk.flow.components;

public final class RootBottomInsetsApplier {
    public interface EnabledGetter {
        boolean a();
    }
}
