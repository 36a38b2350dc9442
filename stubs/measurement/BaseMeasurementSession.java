// Stand-in for the BidMachine SDK's Open Measurement session (not served): whether the ad was shown and its OMID handles.
package measurement;

import app.ads.AdPlaybackMonitor;
import java.util.concurrent.atomic.AtomicBoolean;

public class BaseMeasurementSession extends AdPlaybackMonitor {
    public final AtomicBoolean shown = new AtomicBoolean(false);
}
