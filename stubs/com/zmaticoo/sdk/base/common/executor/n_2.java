// Stand-in for a zMaticoo internal callback (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.zmaticoo.sdk.base.common.executor;

public interface n_2 {
    void a(Object value);
}
