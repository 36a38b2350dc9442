// Stand-in for InMobi SDK K3 (not served): the click hook a merged click listener calls; no SDK views exist, so it does nothing.
package com.inmobi.media;

import android.view.View;

public class K3 {
    public static void a(K3 target, View view) {
    }
}
