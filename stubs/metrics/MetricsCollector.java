// Stand-in for the media player's platform metrics listener: no metrics session, so nothing is reported (not served).
package metrics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public class MetricsCollector {
    public static void reportNetworkEvent(MetricsCollector collector, NetworkEvent event) {
    }

    public static void reportPlaybackMetrics(MetricsCollector collector, PlaybackMetrics metrics) {
    }

    public static void reportTrackChange(MetricsCollector collector, TrackChangeEvent event) {
    }
}
