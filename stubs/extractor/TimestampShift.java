// Stand-in for ExoPlayer's TimestampAdjuster, under the name the merged code calls it by (TimestampShift, not served).
package extractor;

public class TimestampShift {
    public long lastUnadjustedTimestampUs = -9223372036854775807L;
    public long timestampOffsetUs = -9223372036854775807L;
    public long firstSampleTimestampUs;

    public long firstSampleTimestampUs() {
        return firstSampleTimestampUs;
    }
}
