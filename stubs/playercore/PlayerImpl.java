// Stand-in for the media player's implementation (not public): the state its internal updates touch.
package playercore;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import mediatimeline.PeriodInfo;

public class PlayerImpl {
    public Context applicationContext;
    public com.appodeal.ads.q4_2 audioSessionHolder;
    public boolean playWhenReady;
    public final ListenerSet listeners = new ListenerSet();
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public PlaybackState playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public final List<Object> sourceSnapshots = new ArrayList<>();
    public final PeriodInfo period = new PeriodInfo();

    public void changePlayWhenReady(int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /**
     * Does nothing here, whereas ExoPlayer's implementation checks the calling thread.
     */
    public void verifyApplicationThread() {
    }

    public void sendRendererMessage(int trackType, int messageType, Object payload) {
    }

    /**
     * Only stores the state; ExoPlayer's also notifies listeners of changes.
     */
    public void updatePlaybackInfo(PlaybackState state, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int mediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        playbackInfo = state;
    }

    public static class ListenerSet {
        public void sendEvent(int eventFlag, Object event) {
        }
    }
}
