// Stand-in for an ad SDK's bundled media3 payload-reader factory (not served).
package media.reader;

import java.util.List;

public final class ReaderFactory {
    public final int flags;
    public final List closedCaptionFormats;

    public ReaderFactory(int flags, List closedCaptionFormats) {
        this.flags = flags;
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
