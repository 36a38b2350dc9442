// Stand-in for DivKit ErrorView (not served): the click hook a merged click listener calls; no SDK views exist, so it does nothing.
package com.yandex.div.core.view2.errors;

import android.view.View;

public class ErrorView {
    public static void b(ErrorView target, View view) {
    }
}
