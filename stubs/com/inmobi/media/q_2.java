// Stand-in for an ad SDK's factory (not served): only a, which LazyProvider kind 4 and above call.
// No code in this tree builds those kinds and the SDK's body is not known, so it is not done here.
package com.inmobi.media;

import android.content.Context;

public final class q_2 {
    public static Object a(Context context) {
        throw new UnsupportedOperationException("q_2.a");
    }
}
