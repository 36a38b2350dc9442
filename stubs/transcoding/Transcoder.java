// Stand-in for Glide's ResourceTranscoder, under the name the merged code calls it by (Transcoder, not served).
package transcoding;

import engine.HeldResource;
import imageheader.DecodeOptions;

public interface Transcoder {
    HeldResource h(HeldResource resource, DecodeOptions options);
}
