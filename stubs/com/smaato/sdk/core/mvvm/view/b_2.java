// Stand-in for Smaato SDK pre-draw listener (not served): runs the action once the view is about to draw.
package com.smaato.sdk.core.mvvm.view;

import android.view.View;
import android.view.ViewTreeObserver;

public final class b_2 implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final int kind;
    public final Runnable action;

    public b_2(View view, int kind, Runnable action) {
        this.view = view;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        action.run();
        return true;
    }
}
