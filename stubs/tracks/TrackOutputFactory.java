// Stand-in for ExoPlayer's ExtractorOutput, under the name the merged code calls it by (TrackOutputFactory, not served).
package tracks;

public interface TrackOutputFactory {
    TrackSink track(int id, int type);
}
