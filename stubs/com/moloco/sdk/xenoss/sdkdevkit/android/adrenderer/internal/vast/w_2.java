// Stand-in for a Moloco SDK lazy value (not served): only b, which app.dialog.LazyProvider kind 3 calls.
// No code in this tree builds kind 3 and the SDK's body is not known, so it is not done here.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.content.Context;

public final class w_2 {
    public static Object b(Context context) {
        throw new UnsupportedOperationException("w_2.b");
    }

    public static void g(k1 tracker, java.util.List<?> urls, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.e0_2.Companion kind, int flags) {
    }
}
