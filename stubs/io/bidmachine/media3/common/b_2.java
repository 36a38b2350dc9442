// Stand-in for BidMachine's shaded Media3 Format b_2 (not served).
package io.bidmachine.media3.common;

import mediaformat.FormatBuilder;

public class b_2 {
    public final String containerMimeType;
    public final String sampleMimeType;
    public final long s;

    /**
     * Only the container and sample MIME types and the subsample offset are carried over, whereas
     * Media3's Format takes every field from its builder.
     */
    public b_2(FormatBuilder builder) {
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType;
        s = builder.subsampleOffsetUs;
    }

    public FormatBuilder a() {
        FormatBuilder builder = new FormatBuilder();
        builder.containerMimeType = containerMimeType;
        builder.sampleMimeType = sampleMimeType;
        builder.subsampleOffsetUs = s;
        return builder;
    }
}
