// Stand-in for an ad SDK's factory (not served): only b, which LazyProvider kind 3 calls.
// No code in this tree builds kind 3 and the SDK's body is not known, so it is not done here.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.content.Context;

public final class w_2 {
    public static Object b(Context context) {
        throw new UnsupportedOperationException("w_2.b");
    }
}
