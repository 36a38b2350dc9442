// Stand-in for zMaticoo SDK g (not served): the click hook a merged click listener calls; no SDK views exist, so it does nothing.
package com.zmaticoo.sdk.flow.components.endcard.template;

import android.view.View;

public class g {
    public static void c(com.zmaticoo.sdk.flow.components.endcard.o_2 target, View view) {
    }
}
