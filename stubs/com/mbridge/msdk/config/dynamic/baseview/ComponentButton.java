// Stand-in for Mintegral SDK ComponentButton (not served): the click hook a merged click listener calls; no SDK views exist, so it does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentButton {
    public static void a(ComponentButton target, View view) {
    }
}
