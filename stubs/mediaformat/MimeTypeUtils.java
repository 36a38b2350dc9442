// Stand-in for ExoPlayer's MimeTypes, under the name the merged code calls it by (MimeTypeUtils, not served).
package mediaformat;

import com.google.android.exoplayer2.util.MimeTypes;

public class MimeTypeUtils {
    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
