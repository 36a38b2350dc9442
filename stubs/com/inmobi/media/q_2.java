// Stand-in for an InMobi SDK lazy value (not served): only a, which app.dialog.LazyProvider kind 4 calls.
// No code in this tree builds kind 4 and the SDK's body is not known, so it is not done here.
package com.inmobi.media;

import android.content.Context;

public final class q_2 {
    public static Object a(Context context) {
        throw new UnsupportedOperationException("q_2.a");
    }
}
