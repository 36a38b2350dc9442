/*
 * A gesture listener that records a single tap on the ViewGroup it was built with, cast by mode.
 * Mode 0 marks a VastElementView as clicked and calls its clickWithDelay. Mode 1 sets the clicked
 * flag of a RichMediaWebView. Any other mode hands the VideoPlayerView's presenter and a
 * MotionEventAction for the event to Objects.onNotNull.
 */
package app.view.callbacks;

import android.view.MotionEvent;
import android.view.ViewGroup;

import actions.MotionEventAction;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StubOnGestureListener;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class TapGestureListener extends StubOnGestureListener {
    public final int mode;
    public final ViewGroup group;

    public TapGestureListener(ViewGroup viewGroup, int i) {
        super();
        this.mode = i;
        this.group = viewGroup;
    }

    /**
     * Every mode returns true, so each single tap-up is reported as handled to the
     * GestureDetector.
     */
    @Override // com.smaato.sdk.core.util.StubOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                VastElementView vastElementView = (VastElementView) this.group;
                vastElementView.webViewClicked = true;
                vastElementView.clickWithDelay();
                return true;
            case 1:
                ((RichMediaWebView) this.group).clicked = true;
                return true;
            default:
                Objects.onNotNull(((VideoPlayerView) this.group).videoPlayerPresenter, new MotionEventAction(motionEvent, 5));
                return true;
        }
    }
}
