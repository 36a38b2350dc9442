// Stand-in for Glide's BitmapBytesTranscoder, under the name the merged code calls it by (BitmapTranscoder, not served).
package bitmaps;

import engine.HeldResource;
import imageheader.DecodeOptions;

public class BitmapTranscoder {
    public HeldResource h(HeldResource resource, DecodeOptions options) {
        return resource;
    }
}
