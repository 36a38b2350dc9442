/*
 * View touch listener that hands the view and the motion event, with the captured Q5 owner, to one
 * of four Q5 methods and returns that method's result as the consumed flag.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Q5;

public final class TouchListener implements View.OnTouchListener {
    public final Q5 owner;

    public TouchListener(Q5 hc, int i) {
        this.index = i;
        this.owner = hc;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Index 0 uses d, 1 uses a, 2 uses b, and any other value uses c.
        switch (this.index) {
            case 0:
                return Q5.d(this.owner, view, motionEvent);
            case 1:
                return Q5.a(this.owner, view, motionEvent);
            case 2:
                return Q5.b(this.owner, view, motionEvent);
            default:
                return Q5.c(this.owner, view, motionEvent);
        }
    }

    /**
     * Declared after the methods, but assigned in the constructor like any other final field.
     */
    public final int index;
}
