/*
 * Reports the start of ad media playback to an OMID MediaEvents object, converting the duration
 * from milliseconds to seconds. kind 0 treats holder as a VastAdSession and any other value as an
 * AdSessionTracker. Both branches skip when no MediaEvents exists and send thrown errors to
 * ErrorLogger.
 */
package app.mivenix;

import app.ads.AdSessionTracker;
import app.common.ErrorLogger;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

import java.io.Serializable;

public final class MediaStartTask implements Runnable {
    public final int kind;
    /**
     * Cast in run according to kind, so the object passed in must match the kind chosen.
     */
    public final Serializable holder;
    public final float durationMillis;
    public final float volume;

    public MediaStartTask(Serializable target, float durationMillis, float volume, int kind) {
        this.kind = kind;
        this.holder = target;
        this.durationMillis = durationMillis;
        this.volume = volume;
    }

    @Override
    public final void run() { switch (kind){
        case 0:
            VastAdSession s = (VastAdSession) holder;
            try {
                MediaEvents mediaEvents = s.mediaEvents;
                if (mediaEvents != null) {
                    // OMID takes seconds, so 15000 ms becomes 15.0.
                    mediaEvents.start(durationMillis / 1000F, volume);
                    s.logEvent("onMediaStarted");
                }
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
            return;

        default:
            AdSessionTracker s2 = (AdSessionTracker) holder;
            try {
                MediaEvents mediaEvents = s2.mediaEvents;
                if (mediaEvents != null) {
                    mediaEvents.start(durationMillis / 1000F, volume);
                    // Logs through the static AdSessionTracker.logEvent rather than an instance
                    // method.
                    AdSessionTracker.logEvent("onMediaStarted");
                }
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
            return;
    }}
}
