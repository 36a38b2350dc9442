// Stand-in for an ad SDK's bundled media3 Extractor (not served); nothing here calls its members.
package media.extractor;

public interface Extractor {
}
