// Stand-in for an ad SDK's bundled media3 transport-stream extractor (not served); no media is read here.
package media.extractor.formats;

import media.extractor.Extractor;
import media.reader.ReaderFactory;
import media.util.TimeOffset;

public final class MultiplexExtractor implements Extractor {
    public MultiplexExtractor(int mode, int flags, Object subtitleParserFactory, TimeOffset timeOffset, ReaderFactory readerFactory) {
    }
}
