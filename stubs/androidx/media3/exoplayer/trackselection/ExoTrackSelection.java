// Stand-in for media3's ExoTrackSelection as an ad SDK bundles it (not served).
package androidx.media3.exoplayer.trackselection;

public interface ExoTrackSelection {
    final class Definition {
    }
}
