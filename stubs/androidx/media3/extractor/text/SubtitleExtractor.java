// Stand-in for media3's SubtitleExtractor as an ad SDK bundles it (not served): no media, so cues are dropped.
package androidx.media3.extractor.text;

public final class SubtitleExtractor {
    public static void a(SubtitleExtractor extractor, CuesWithTiming cues) {
    }
}
