// Stand-in for the Mintegral SDK's FeedBackLinerLayout (not served): b, its option click handler; with no ad it does nothing.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;
import android.widget.RadioButton;

public final class FeedBackLinerLayout {
    public static void b(FeedBackLinerLayout self, RadioButton button, View view) {
    }
}
