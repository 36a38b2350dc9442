// Stand-in for BidMachine IAB MRAID log: writes to logcat (not served).
package mraid

object MraidLog {
    @JvmStatic
    fun log(tag: String, format: String, vararg args: Any?) {
        android.util.Log.d(tag, if (args.isEmpty()) format else String.format(format, *args))
    }

    @JvmStatic
    fun error(tag: String, throwable: Throwable) {
        android.util.Log.e(tag, throwable.toString(), throwable)
    }
}
