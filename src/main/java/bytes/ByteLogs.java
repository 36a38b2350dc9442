/*
 * Logs a warning, with its throwable, through Android's Log.
 */
package bytes;

import android.util.Log;

public final class ByteLogs {
    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
