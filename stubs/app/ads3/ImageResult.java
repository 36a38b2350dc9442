// Stand-in for an ad SDK's image result (not served).
package app.ads3;

public final class ImageResult {
}
