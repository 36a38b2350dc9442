// Stand-in for DivKit SelectView (not served): the click hook a merged click listener calls; no SDK views exist, so it does nothing.
package com.yandex.div.internal.widget;

import android.view.View;

public class SelectView {
    public static void a(SelectView target, View view) {
    }
}
