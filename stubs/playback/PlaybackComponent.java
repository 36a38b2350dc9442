// Stand-in for an ExoPlayer component, under the name the merged code calls it by (PlaybackComponent, not served).
package playback;

public class PlaybackComponent {
    public PlaybackPlayer player;
}
