// Stand-in for AppLovin's n2_2 (not served).
package com.applovin.impl;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import com.applovin.sdk.AppLovinAd;

public class n2_2 {
    public static void a(n2_2 target, Lifecycle lifecycle, AppLovinAd ad, ViewGroup container, Activity activity) {
    }
}
