package app.ads;

import android.util.Log;

import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.ErrorType;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

import java.io.Serializable;

/** An Open Measurement session of a native or banner ad; its tasks read these handles. */
public class AdSessionTracker implements Serializable {
    public AdSession adSession;
    public MediaEvents mediaEvents;

    public static void logEvent(String event) {
        Log.d("AdSessionTracker", event);
    }

    /** A load error is reported to the measurement session as a generic error. */
    public void onError(Object error) {
        if (adSession != null) {
            adSession.error(ErrorType.GENERIC, String.valueOf(error));
            logEvent("error");
        }
    }
}
