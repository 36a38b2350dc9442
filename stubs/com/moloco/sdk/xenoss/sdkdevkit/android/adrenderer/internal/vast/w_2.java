// Stand-in for a Moloco SDK lazy value (not served): only b, which app.dialog.LazyProvider kind 3 calls.
// With no SDK here it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.content.Context;

public final class w_2 {
    public static Object b(Context context) {
        return null;
    }

    public static void g(k1 tracker, java.util.List<?> pending, Object extra, int defaults) {
        tracker.getReceived().addAll(pending);
    }

    public static void g(k1 tracker, java.util.List<?> urls, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.e0_2.Companion kind, int flags) {
    }
}
