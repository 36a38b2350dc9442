// Stand-in for an InMobi SDK lazy value (not served): only a, which app.dialog.LazyProvider kind 4 calls.
// With no SDK here it does nothing.
package com.inmobi.media;

import android.content.Context;

public final class q_2 {
    public static Object a(Context context) {
        return null;
    }
}
