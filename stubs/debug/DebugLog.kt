// Stand-in for the ad SDK's debug log (not served): writes to logcat.
package debug

object DebugLog {
    @JvmStatic
    fun debug(format: String, vararg args: Any?) {
        android.util.Log.d("DebugLog", String.format(format, *args))
    }

    @JvmStatic
    fun error(message: String) {
        android.util.Log.e("DebugLog", message)
    }
}
