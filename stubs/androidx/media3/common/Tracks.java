// Stand-in for media3's Tracks as an ad SDK bundles it (not served).
package androidx.media3.common;

public final class Tracks {
}
