// Stand-in for DivKit SwitchView (not served): the click hook a merged click listener calls; no SDK views exist, so it does nothing.
package com.yandex.div.internal.widget;

import android.view.View;

public class SwitchView {
    public static void a(SwitchView target, View view) {
    }
}
