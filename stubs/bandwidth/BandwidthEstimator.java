// Stand-in for the media player's bandwidth meter state (its fields are not public): the estimate, the sample counters and the percentile window.
package bandwidth;

import android.content.Context;
import java.util.ArrayList;

public class BandwidthEstimator {
    public Context context;
    public int networkType;
    public boolean resetOnNetworkTypeChange;
    public String countryCode;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    public long totalElapsedTimeMs;
    public long totalBytesTransferred;
    public final PercentileWindow percentileWindow = new PercentileWindow();

    public long initialBitrateFor(int networkType) {
        return com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE;
    }

    public void notifySample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
    }

    public static class PercentileWindow {
        public final ArrayList<Object> samples = new ArrayList<>();
        public int sortOrder = -1;
        public int nextSampleIndex;
        public int totalWeight;
    }
}
