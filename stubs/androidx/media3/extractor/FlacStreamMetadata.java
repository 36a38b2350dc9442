// Stand-in for media3's FlacStreamMetadata as an ad SDK bundles it (not served): the sample a time falls on.
package androidx.media3.extractor;

public final class FlacStreamMetadata {
    public final int sampleRate;

    public FlacStreamMetadata(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public long getSampleNumber(long timeUs) {
        return timeUs * sampleRate / 1000000L;
    }
}
