// Stand-in for an ad SDK's bundled media-player extractor (not served): a type only.
package extractor;

public interface Extractor {
}
