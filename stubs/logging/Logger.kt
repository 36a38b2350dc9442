// Stand-in for the ad SDK's VAST logger (not served): writes to logcat.
package logging

class Logger {
    fun log(tag: String, throwable: Throwable) {
        android.util.Log.w(tag, throwable)
    }

    companion object {
        @JvmStatic
        val instance = Logger()
    }
}
