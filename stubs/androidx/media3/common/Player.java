// Stand-in for media3's Player as an ad SDK bundles it (not served): only its listener, whose callbacks default to nothing.
package androidx.media3.common;

public interface Player {
    interface Listener {
        default void onTracksChanged(Tracks tracks) {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onEvents(Player player, FlagSet events) {
        }
    }
}
