// Stand-in for Mintegral SDK ComponentInduceClickView (not served): the click hook a merged click listener calls; no SDK views exist, so it does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentInduceClickView {
    public static void a(ComponentInduceClickView target, View view) {
    }
}
