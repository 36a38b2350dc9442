// Stand-in for ExoPlayer's ExoPlayerImpl, under the name the merged code calls it by (PlaybackPlayer, not served).
package playback;

public class PlaybackPlayer {
    public boolean enabled;
    public final PlaybackListeners listeners = new PlaybackListeners();
}
