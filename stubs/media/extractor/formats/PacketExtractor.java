// Stand-in for an ad SDK's bundled media3 extractor (not served); no media is read here.
package media.extractor.formats;

import media.extractor.Extractor;

public final class PacketExtractor implements Extractor {
}
