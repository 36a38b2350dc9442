/*
 * Forwards one playback event from a VastAdSession to the session's measurement media events, then
 * records the event name through logEvent. kind picks the event: 0 click, 1 resume, 2 complete, 3
 * pause, 4 mute, 5 collapse, 6 finished, and any other value skip.
 */
package app.mivenix;

import app.common.ErrorLogger;

import com.iab.omid.library.appodeal.adsession.media.InteractionType;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;
import com.iab.omid.library.appodeal.adsession.media.PlayerState;

/** Reports one media event of a VastAdSession, chosen by kind (the order of VastAdSession's callbacks). */
public final class MediaEventTask implements Runnable {
    public final int kind;
    public final VastAdSession session;

    public MediaEventTask(VastAdSession session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final void run() {
        try {
            MediaEvents mediaEvents = session.mediaEvents;
            // With no media events, nothing is reported or logged, not even the event name.
            if (mediaEvents == null) {
                return;
            }
            switch (kind) {
                case 0:
                    mediaEvents.adUserInteraction(InteractionType.CLICK);
                    session.logEvent("onAdClicked");
                    return;
                case 1:
                    mediaEvents.resume();
                    session.logEvent("onAdResumed");
                    return;
                case 2:
                    mediaEvents.complete();
                    session.logEvent("onAdComplete");
                    return;
                case 3:
                    mediaEvents.pause();
                    session.logEvent("onAdPaused");
                    return;
                case 4:
                    // Muting is reported as a volume change to zero.
                    mediaEvents.volumeChange(0F);
                    session.logEvent("onAdMuted");
                    return;
                case 5:
                    mediaEvents.playerStateChange(PlayerState.COLLAPSED);
                    session.logEvent("onAdCollapsed");
                    return;
                case 6:
                    // Finished has no media-events call, so only the event name is logged.
                    session.logEvent("onAdFinished");
                    return;
                default:
                    mediaEvents.skipped();
                    session.logEvent("onAdSkipped");
            }
        } catch (Throwable e) {
            // Any throw from reporting is logged here and never reaches the thread that runs the
            // task.
            ErrorLogger.log(e);
        }
    }
}
