/*
 * A touch listener that forwards each event, with its view and the stored GestureDetector, to a
 * static handler. Mode 0 uses VastElementView, 1 RichMediaWebView, and any other mode
 * VideoPlayerView. The handler's boolean is returned as is, and under Android's OnTouchListener
 * contract it decides whether the touch is consumed.
 */
package app.view.callbacks;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class GestureTouchListener implements View.OnTouchListener {
    public final int mode;
    public final GestureDetector detector;

    public GestureTouchListener(GestureDetector detector, int mode) {
        this.mode = mode;
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return VastElementView.b(this.detector, view, motionEvent);
            case 1:
                return RichMediaWebView.a(this.detector, view, motionEvent);
            default:
                return VideoPlayerView.h(this.detector, view, motionEvent);
        }
    }
}
