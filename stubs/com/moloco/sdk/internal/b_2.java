// Stand-in for Moloco's attach listener (not served): attaches the view when its frame is attached.
package com.moloco.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;

public class b_2 implements View.OnAttachStateChangeListener {
    private final View view;
    private final c attacher;
    private final FrameLayout frame;

    public b_2(View view, c attacher, FrameLayout frame) {
        this.view = view;
        this.attacher = attacher;
        this.frame = frame;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        view.removeOnAttachStateChangeListener(this);
        c.a(attacher, frame);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
