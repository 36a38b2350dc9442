// Stand-in for ExoPlayer's TrackIdGenerator, under the name the merged code calls it by (TrackIds, not served).
package ids;

public class TrackIds {
    public int trackId = Integer.MIN_VALUE;

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? 0 : trackId + 1;
    }

    public void checkInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
