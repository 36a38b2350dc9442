// Stand-in for Chartboost's FullscreenAdActivity (not served): no ad is ever shown, insets pass through.
package com.chartboost.sdk.view;

import android.app.Activity;
import android.view.View;
import androidx.core.view.WindowInsetsCompat;
import com.chartboost.sdk.impl.l;

public class FullscreenAdActivity extends Activity {
    public static void a(l ad) {
    }

    public static WindowInsetsCompat a(FullscreenAdActivity activity, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
