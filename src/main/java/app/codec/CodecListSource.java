package app.codec;

import android.media.MediaCodecInfo;

/** The device's media codecs, as a codec lookup reads them. */
public interface CodecListSource {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean secureDecodersExplicit();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean supportsCodec(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
