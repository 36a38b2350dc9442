// Stand-in for media3's SimpleBasePlayer as an ad SDK bundles it (not served): its listener-event lambdas hand the value to the listener.
package androidx.media3.common;

public abstract class SimpleBasePlayer implements Player {
    public static void d(Tracks tracks, Player.Listener listener) {
        listener.onTracksChanged(tracks);
    }

    public static void F(MediaMetadata metadata, Player.Listener listener) {
        listener.onMediaMetadataChanged(metadata);
    }

    public static void s(SimpleBasePlayer player, Player.Listener listener, FlagSet flags) {
        listener.onEvents(player, flags);
    }
}
