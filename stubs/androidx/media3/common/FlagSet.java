// Stand-in for media3's FlagSet as an ad SDK bundles it (not served).
package androidx.media3.common;

public final class FlagSet {
}
