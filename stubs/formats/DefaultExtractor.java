// Stand-in for an ad SDK's bundled media-player extractor (not served): the constructor MultiAdapter calls.
package formats;

public final class DefaultExtractor implements extractor.Extractor {
}
