// Stand-in for an ad SDK's bundled media3 TimestampAdjuster (not served).
package media.util;

public final class TimeOffset {
    public final long firstSampleTimestampUs;

    public TimeOffset(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
