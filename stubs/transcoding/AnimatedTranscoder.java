// Stand-in for Glide's GifDrawableBytesTranscoder, under the name the merged code calls it by (AnimatedTranscoder, not served).
package transcoding;

import engine.HeldResource;
import imageheader.DecodeOptions;

public class AnimatedTranscoder {
    public HeldResource h(HeldResource resource, DecodeOptions options) {
        return resource;
    }
}
