// Stand-in for media3's SubtitleParser.Factory as the BidMachine SDK bundles it (not served).
package gg;

import io.bidmachine.media3.common.b_2;

public interface j {
    boolean g(b_2 format);

    int p(b_2 format);

    l u(b_2 format);
}
