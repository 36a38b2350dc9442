// Stand-in for the ad SDK's VAST logger (not served): writes to logcat.
package logging

class Logger {
    fun log(tag: String, throwable: Throwable) {
        android.util.Log.w(tag, throwable)
    }

    companion object {
        @JvmStatic
        val instance = Logger()

        @JvmStatic
        fun d(tag: String, message: String, level: Int, args: Array<Any?>) {
            android.util.Log.d(tag, if (args.isEmpty()) message else String.format(message, *args))
        }
    }
}
