// Stand-in for media3's CuesWithTiming as an ad SDK bundles it (not served).
package androidx.media3.extractor.text;

public final class CuesWithTiming {
}
