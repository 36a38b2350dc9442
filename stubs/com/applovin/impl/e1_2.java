// Stand-in for AppLovin's e1_2 (not served).
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class e1_2 {
    public static void i(e1_2 target, View view, FrameLayout frame, ViewTreeObserver observer, b9_2 listener) {
    }
}
