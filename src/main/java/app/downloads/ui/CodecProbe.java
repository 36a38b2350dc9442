/*
 * Combines a fixed media-codec source with a destination-URL parser. The codec methods read the
 * platform MediaCodecList directly and report a feature only for secure playback of video/avc,
 * while parseDestinationUrl strips markup around a link and builds a java.net.URL. The kind field
 * matters only to parseDestinationUrl, where kind 3 skips parsing.
 */
package app.downloads.ui;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import app.codec.CodecListSource;
import app.handlers.StringConsumer;
import app.request.RequestSource;

import io.bidmachine.w1;

import java.net.URL;

import kotlin.Unit;

public final class CodecProbe implements StringConsumer, CodecListSource, RequestSource {
    public final int kind;

    public CodecProbe(int i) {
        this.kind = i;
    }

    @Override // CodecListSource
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override // CodecListSource
    public boolean supportsCodec(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override // RequestSource
    public Object parseDestinationUrl(String str) {
        try {
            switch (this.kind) {
                case 3:
                    return Unit.INSTANCE;
                default:
                    // Example: href="abc"> loses href=" and "> and leaves abc; every occurrence of
                    // each marker is removed, not only a leading one.
                    String cleaned = str.replace("Destination URL", "").replace("href=\"", "").replace("\">", "");
                    // If nothing is left after stripping, the text becomes null, and new URL then
                    // throws instead of returning a URL.
                    if (cleaned.length() <= 0) {
                        cleaned = null;
                    }
                    URL url = new URL(cleaned);
                    w1.A(url);
                    return url;
            }
        } catch (Throwable error) {
            // Any failure, including the checked MalformedURLException, is rethrown as it is,
            // without wrapping or a throws clause.
            throw sneakyThrow(error);
        }
    }

    @Override // CodecListSource
    public int getCodecCount() {
        // Valid indexes for getCodecInfoAt run from 0 to this count minus one.
        return MediaCodecList.getCodecCount();
    }

    @Override // CodecListSource
    public MediaCodecInfo getCodecInfoAt(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override // CodecListSource
    public boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // The capabilities argument is ignored; only the pair secure-playback with video/avc
        // returns true.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
