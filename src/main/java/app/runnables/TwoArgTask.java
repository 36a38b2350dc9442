/*
 * run reads first as a VastAdSession and second as the ad's ViewGroup, whatever kind holds. If an
 * AdSession is present, it registers the view and adds every session obstruction as a friendly
 * obstruction of purpose OTHER with no reason text. It then logs the step.
 */
package app.runnables;

import android.view.View;
import android.view.ViewGroup;

import app.common.ErrorLogger;
import app.mivenix.VastAdSession;

import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.FriendlyObstructionPurpose;

/** Runnable over two arguments; kind 2 registers a VastAdSession's ad view and its obstructions. */
public final class TwoArgTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TwoArgTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        VastAdSession session = (VastAdSession) first;
        // Failures inside the try, such as a wrong type for second, go to ErrorLogger; the cast of
        // first sits above it and can still throw.
        try {
            AdSession adSession = session.adSession;
            if (adSession == null) {
                return;
            }
            adSession.registerAdView((ViewGroup) second);
            for (Object view : session.obstructions) {
                adSession.addFriendlyObstruction((View) view, FriendlyObstructionPurpose.OTHER, null);
            }
            session.logEvent("registerAdView");
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }
}
