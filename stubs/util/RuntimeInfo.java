// Stand-in for ExoPlayer's Util.SDK_INT, under the name the merged code calls it by (RuntimeInfo, not served).
package util;

import android.os.Build;

public class RuntimeInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
