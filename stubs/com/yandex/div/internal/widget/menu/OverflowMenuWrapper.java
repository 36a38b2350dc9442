// Stand-in for DivKit OverflowMenuWrapper (not served): the click hook a merged click listener calls; no SDK views exist, so it does nothing.
package com.yandex.div.internal.widget.menu;

import android.view.View;

public class OverflowMenuWrapper {
    public static void a(OverflowMenuWrapper target, View view) {
    }
}
