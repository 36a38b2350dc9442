// Stand-in for an ad SDK's bundled media3 ExtractorsFactory (not served).
package media.extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
