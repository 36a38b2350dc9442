// Stand-in for an ad SDK's debug log: writes to logcat (not served).
package util

object AdLog {
    @JvmStatic
    fun debug(message: String) {
        android.util.Log.d("AdLog", message)
    }
}
