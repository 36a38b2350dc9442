// Stand-in for Mintegral SDK ComponentFrameLayout (not served): the click hook a merged click listener calls; no SDK views exist, so it does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentFrameLayout {
    public static void a(ComponentFrameLayout target, View view) {
    }
}
