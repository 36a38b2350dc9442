// Stand-in for the Appodeal consent SDK's logger (not served): writes to logcat.
package logging

import android.util.Log

object LogUtils {
    @JvmStatic
    fun log(message: String, error: Throwable?) {
        Log.d("ConsentSdk", message, error)
    }
}
