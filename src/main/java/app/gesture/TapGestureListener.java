/*
 * Gesture callbacks whose only job is to claim or decline events by mode, so that a
 * GestureDetector stops them or passes them on; none of the overrides acts on the event itself.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

// Mode 0 consumes taps, double taps and long presses; modes 1 and 2 consume scrolls.
public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int mode;

    public TapGestureListener(int mode) {
        this.mode = mode;
    }

    /**
     * The listener argument is not kept; this constructor always builds a mode 0 instance.
     */
    public TapGestureListener(ZoomDragTouchListener listener) {
        this.mode = 0;
    }

    private final void handleEvent(MotionEvent event) {
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // For modes other than 0, the base SimpleOnGestureListener returns false, leaving the
        // double tap unconsumed.
        switch (mode) {
            case 0:
                return true;

            default:
                return super.onDoubleTap(e);
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Mode 0 skips the base call, which is empty in SimpleOnGestureListener, so both paths do
        // nothing.
        switch (mode) {
            case 0:
                break;

            default:
                super.onLongPress(e);
                break;
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Mode 0 falls through to the base, which returns false, so in that mode scrolls are left
        // to other handlers.
        switch (mode) {
            case 1:
                return true;

            case 2:
                return true;

            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (mode) {
            case 0:
                return true;
            default:
                return super.onSingleTapConfirmed(e);
        }
    }
}
