// Stand-in for the ad SDK's debug log (not served): writes to logcat.
package debug

object DebugLog {
    @JvmStatic
    fun error(message: String) {
        android.util.Log.e("DebugLog", message)
    }
}
