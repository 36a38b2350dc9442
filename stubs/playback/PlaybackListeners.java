// Stand-in for ExoPlayer's ListenerSet, under the name the merged code calls it by: with no player nobody listens (PlaybackListeners, not served).
package playback;

public class PlaybackListeners {
    public void sendEvent(int eventFlag, Object event) {
    }
}
