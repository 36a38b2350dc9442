// Stand-in for Mintegral SDK ComponentGridView (not served): the click hook a merged click listener calls; no SDK views exist, so it does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentGridView {
    public static void a(ComponentGridView target, View view) {
    }
}
