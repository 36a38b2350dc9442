// Stand-in for an Ogury SDK internal task (not served): a, which a merged runnable calls; no SDK, so it does nothing.
package com.ogury.ad.internal;

import android.view.View;

public class y1 {
    public static void a(y1 target) {
    }

    public static void a(y1 target, View view) {
    }
}
