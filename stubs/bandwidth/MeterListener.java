// Stand-in for the media player's bandwidth meter listener (not public): the meter it updates.
package bandwidth;

public class MeterListener {
    public final BandwidthEstimator meter;

    public MeterListener(BandwidthEstimator meter) {
        this.meter = meter;
    }
}
