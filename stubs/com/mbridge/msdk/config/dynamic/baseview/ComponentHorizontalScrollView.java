// Stand-in for Mintegral SDK ComponentHorizontalScrollView (not served): the click hook a merged click listener calls; no SDK views exist, so it does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentHorizontalScrollView {
    public static void a(ComponentHorizontalScrollView target, View view) {
    }
}
