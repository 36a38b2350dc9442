// Stand-in for an ad SDK's player view (not served): plays nothing.
package adplayer;

import android.content.Context;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import adplayerui.FadeOutAnimator;

public class PlayerView extends View {
    public static final class Session {
        public final AtomicBoolean finished = new AtomicBoolean();
    }

    public final Session session = new Session();
    public FadeOutAnimator progressView;
    public boolean resumeOnShow;
    public float volume;

    public PlayerView(Context context) {
        super(context);
    }

    public void finishPlayback() {
        session.finished.set(true);
    }
}
