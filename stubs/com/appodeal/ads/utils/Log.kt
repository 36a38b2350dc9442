// Stand-in for the Appodeal SDK's logger, which no registry serves: it writes to logcat.
package com.appodeal.ads.utils

object Log {
    @JvmStatic
    fun log(throwable: Throwable) {
        android.util.Log.w("Appodeal", throwable)
    }

    @JvmStatic
    fun log(tag: String, type: String, message: String) {
        android.util.Log.d(tag, "$type: $message")
    }

    @JvmStatic
    fun log(tag: String, event: String, level: LogLevel) {
        android.util.Log.v(tag, event)
    }

    enum class LogLevel { verbose }
}
