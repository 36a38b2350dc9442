// Stand-in for a vendored player's scheduled task (not served under this name).
package playback;

public interface PlaybackTask extends Runnable {
}
