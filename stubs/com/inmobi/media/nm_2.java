// Stand-in for InMobi SDK nm_2 (not served): the click hook a merged click listener calls; no SDK views exist, so it does nothing.
package com.inmobi.media;

import android.view.View;

public class nm_2 {
    public static void a(om_2 target, View view) {
    }
}
