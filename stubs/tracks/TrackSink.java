// Stand-in for ExoPlayer's TrackOutput, under the name the merged code calls it by (TrackSink, not served).
package tracks;

import extractor.ByteReader;

public interface TrackSink {
    void format(Object format);

    void sampleData(ByteReader data, int length, int trackId);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
