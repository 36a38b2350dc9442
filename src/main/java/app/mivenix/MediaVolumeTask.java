/*
 * Forwards a playback volume change to the holder's OMID MediaEvents. kind 0 treats holder as a
 * VastAdSession and other values as a VideoAdSessionTracker. A missing MediaEvents makes the task
 * a no-op, and thrown errors are logged, not propagated.
 */
package app.mivenix;

import app.ads.AdSessionTracker;
import app.ads.VideoAdSessionTracker;
import app.common.ErrorLogger;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

import java.io.Serializable;

public final class MediaVolumeTask implements Runnable {
    public final int kind;
    /**
     * Cast in run according to kind, so the object passed in must match the kind chosen.
     */
    public final Serializable holder;
    public final float volume;

    public MediaVolumeTask(Serializable target, float volume, int kind) {
        this.kind = kind;
        this.holder = target;
        this.volume = volume;
    }

    @Override
    public final void run() { switch (kind){
        case 0:
            VastAdSession s = (VastAdSession) holder;
            try {
                final MediaEvents mediaEvents = s.mediaEvents;
                if (mediaEvents != null) {
                    mediaEvents.volumeChange(volume);
                    s.logEvent("onMediaVolumeChanged");
                }
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
            return;

        default:
            // Logging goes through the static AdSessionTracker.logEvent even though holder is cast
            // to VideoAdSessionTracker.
            VideoAdSessionTracker s2 = (VideoAdSessionTracker) holder;
            try {
                MediaEvents mediaEvents = s2.mediaEvents;
                if (mediaEvents != null) {
                    mediaEvents.volumeChange(volume);
                    AdSessionTracker.logEvent("onMediaVolumeChanged");
                }
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
    }}
}
