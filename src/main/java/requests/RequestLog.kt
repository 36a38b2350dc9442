/*
 * Formats with String.format and logs at debug, verbose or error level under one fixed tag;
 * enabled starts as whether verbose logging is on for that tag.
 */
package requests

import android.util.Log

object RequestLog {
    @JvmField
    var enabled = Log.isLoggable("Volley", Log.VERBOSE)

    fun debug(format: String, vararg args: Any?) {
        // A format string whose placeholders don't match args throws from String.format before
        // logging.
        Log.d("Volley", String.format(format, *args))
    }

    fun verbose(format: String, vararg args: Any?) {
        Log.v("Volley", String.format(format, *args))
    }

    fun error(format: String, vararg args: Any?) {
        Log.e("Volley", String.format(format, *args))
    }
}
