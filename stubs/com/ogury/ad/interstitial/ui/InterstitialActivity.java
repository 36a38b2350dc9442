// Stand-in for Ogury InterstitialActivity (not served): its insets listener leaves the insets as they are.
package com.ogury.ad.interstitial.ui;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public final class InterstitialActivity {
    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
