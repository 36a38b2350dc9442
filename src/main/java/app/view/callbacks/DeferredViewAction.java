/*
 * A Runnable that holds a target and two ints. When run, it hands all three to a static method of
 * the target's class, chosen by mode: VastElementView for 0, ViewControllerVast for 1, and
 * VideoPlayerView for any other mode. The target must be of that type, or run throws
 * ClassCastException.
 */
package app.view.callbacks;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class DeferredViewAction implements Runnable {
    public final int mode;
    public final Object target;
    public final int firstArg;
    public final int secondArg;

    /**
     * The constructor takes its arguments in a different order from the fields: both ints first,
     * then the mode, then the target.
     */
    public DeferredViewAction(int firstArg, int secondArg, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                VastElementView.a((VastElementView) this.target, this.firstArg, this.secondArg);
                return;
            case 1:
                ViewControllerVast.e((ViewControllerVast) this.target, this.firstArg, this.secondArg);
                return;
            default:
                VideoPlayerView.r((VideoPlayerView) this.target, this.firstArg, this.secondArg);
                return;
        }
    }
}
