// Stand-in for media3's BinarySearchSeeker as an ad SDK bundles it (not served).
package androidx.media3.extractor;

public abstract class BinarySearchSeeker {
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
