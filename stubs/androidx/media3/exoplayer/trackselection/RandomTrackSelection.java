// Stand-in for media3's RandomTrackSelection as an ad SDK bundles it (not served): no player, so no selection is made.
package androidx.media3.exoplayer.trackselection;

public final class RandomTrackSelection {
    public static final class Factory {
        public static ExoTrackSelection a(Factory factory, ExoTrackSelection.Definition definition) {
            return null;
        }
    }
}
