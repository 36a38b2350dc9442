// Stand-in for ExoPlayer's SectionPayloadReader, under the name the merged code calls it by (PayloadReader, not served).
package payloads;

import extractor.ByteReader;
import extractor.TimestampShift;
import ids.TrackIds;
import tracks.TrackOutputFactory;

public interface PayloadReader {
    void a(TimestampShift adjuster, TrackOutputFactory output, TrackIds idGenerator);

    void b(ByteReader data);
}
