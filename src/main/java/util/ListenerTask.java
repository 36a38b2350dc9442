package util;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.gesture.ZoomDragTouchListener;

/** Kind 4: the end of a zoom, once the overlay is back in place: the overlay goes and the target shows again. */
public final class ListenerTask implements Runnable {
    public final Object target;
    public final int kind;

    public ListenerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ZoomDragTouchListener listener = (ZoomDragTouchListener) target;
        ViewGroup decorView = (ViewGroup) ((FragmentActivity) listener.callback.delegate).getWindow().getDecorView();
        decorView.removeView(listener.backdrop);
        decorView.removeView(listener.overlayImage);
        listener.target.setVisibility(View.VISIBLE);
        listener.overlayImage = null;
        listener.state = 0;
        listener.animating = false;
        if (listener.settings.b) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
