// Stand-in for the Appodeal SDK's result and logging helpers (com.appodeal.ads.ext), which no registry serves.
package com.appodeal.ads.ext

fun <T> T.asSuccess(): Result<T> = Result.success(this)

fun <T> Throwable.asFailure(): Result<T> = Result.failure(this)

fun logInternal(tag: String, message: String, error: Throwable? = null) {
    android.util.Log.d(tag, message, error)
}
