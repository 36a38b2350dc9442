// Stand-in for an Appodeal view-attach listener (not served): it reacts to nothing.
package com.appodeal.ads.utils;

import android.view.View;

public class j implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
