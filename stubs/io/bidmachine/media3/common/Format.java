// Stand-in for BidMachine's vendored Media3 Format (not served): a track's sample MIME type and initialization data.
package io.bidmachine.media3.common;

import java.util.List;

public class Format {
    public String sampleMimeType;
    public List<byte[]> initializationData;
}
