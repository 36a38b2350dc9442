// Stand-in for Mintegral SDK ComponentImageView (not served): the click hook a merged click listener calls; no SDK views exist, so it does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentImageView {
    public static void a(ComponentImageView target, View view) {
    }
}
