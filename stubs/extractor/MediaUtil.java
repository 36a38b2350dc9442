// Stand-in for ExoPlayer's Util, under the name the merged code calls it by (MediaUtil, not served).
package extractor;

import android.os.Build;

public class MediaUtil {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;
}
