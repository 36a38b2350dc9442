// Stand-in for an ad SDK's bundled media-player extractor factory (not served): the member MultiAdapter implements.
package extractor;

public interface MetadataSource {
    Extractor[] createExtractors();
}
