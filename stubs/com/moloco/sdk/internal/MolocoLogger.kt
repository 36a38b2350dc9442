// Stand-in for the Moloco SDK's MolocoLogger (not served): it writes to logcat.
package com.moloco.sdk.internal

object MolocoLogger {
    fun debug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    fun info(tag: String, message: String) {
        android.util.Log.i(tag, message)
    }

    fun warn(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    @JvmOverloads
    fun error(tag: String, message: String, e: Throwable? = null) {
        android.util.Log.e(tag, message, e)
    }
}
