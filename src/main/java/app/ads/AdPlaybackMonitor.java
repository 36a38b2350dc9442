package app.ads;

import com.iab.omid.library.appodeal.adsession.AdEvents;

/** A measurement session that is finished on the main thread when its ad goes away. */
public class AdPlaybackMonitor extends AdSessionTracker {
    public AdEvents adEvents;
}
