/*
 * Holds the Open Measurement handles of one ad (AdSession, AdEvents and MediaEvents) as public
 * mutable fields that subclasses and outside tasks read and set. Subclasses supply the load,
 * view-attach, click and obstruction steps. The base class gives a fixed finish delay and debug
 * logging.
 */
package app.mivenix;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

/** An Open Measurement session of one ad; its tasks run on the main thread and read these handles. */
public abstract class OmidSession implements Serializable {
    /**
     * Atomic, so across threads only one compareAndSet(false, true) can win; it starts false.
     */
    public final AtomicBoolean loadTracked = new AtomicBoolean(false);
    public AdSession adSession;
    public AdEvents adEvents;
    public MediaEvents mediaEvents;

    public abstract void notifyLoaded(AdEvents adEvents);

    public abstract void onViewAttached(View view);

    public abstract void onViewClicked(View view);

    public abstract void registerObstructions(View view, ViewGroup viewGroup);

    public long getFinishDelay() {
        return 1000L;
    }

    public void logEvent(String event) {
        Log.d("OmidSession", event);
    }
}
