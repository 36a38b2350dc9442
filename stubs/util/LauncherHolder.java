// Stand-in for an ad SDK's main-thread poster (not served).
package util;

import android.os.Handler;
import android.os.Looper;

public final class LauncherHolder {
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
