// Stand-in for an ad SDK's player progress listener (not served).
package adplayerui;

public interface ProgressListener {
    void onProgress(float percent, int elapsedSeconds, int durationSeconds);
}
