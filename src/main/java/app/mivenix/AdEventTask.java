/*
 * Runs one OMID ad-session notification for an OmidSession, chosen by kind: 0 reports an
 * impression, 1 a click, and any other value the loaded event. Each branch checks the session's
 * tracker objects first, so a session whose events were cleared does nothing. Any thrown error
 * goes to ErrorLogger instead of reaching the caller.
 */
package app.mivenix;

import app.common.ErrorLogger;

import com.iab.omid.library.appodeal.adsession.media.InteractionType;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

public final class AdEventTask implements Runnable {
    public final int kind;
    public final OmidSession target;

    public AdEventTask(OmidSession target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() { switch (kind){
        case 0:
            OmidSession s = target;
            try {
                // Both the session and adEvents must still exist; DispatchTask kind 0 nulls
                // adEvents, which turns a late impression into a no-op.
                if (s.adSession != null && s.adEvents != null) {
                    s.adEvents.impressionOccurred();
                    s.logEvent("onAdShown");
                }
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
            return;

        case 1:
            OmidSession s1 = target;
            try {
                MediaEvents mediaEvents = s1.mediaEvents;
                if (mediaEvents != null) {
                    mediaEvents.adUserInteraction(InteractionType.CLICK);
                    s1.logEvent("onAdClicked");
                }
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
            return;

        default:
            OmidSession s2 = target;
            try {
                if (s2.adSession != null && s2.adEvents != null) {
                    // notifyLoaded lets a subclass supply the loaded payload; VastAdSession passes
                    // its VAST properties here.
                    s2.notifyLoaded(s2.adEvents);
                    s2.logEvent("onAdLoaded");
                }
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
    }}
}
