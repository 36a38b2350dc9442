package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

/** The app's analytics: [analytics] takes the app's events while [enabled] is set. */
object AdConfigObject {
    @JvmField
    var enabled = true

    @JvmField
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(com.bumptech.glide.d.s())

    /** A request [requestName] for [url] that ended in [errorType], logged as the download info step logs its outcome. */
    fun recordError(requestName: String, url: String, errorType: result.ErrorType2, authorized: Boolean) {
        if (enabled) analytics.logEvent("failure_$requestName") {
            param("url", url)
            param("error_type", errorType.name)
            param("authorized", authorized.toString())
        }
    }

    fun recordSuccess(requestName: String, url: String, authorized: Boolean) {
        if (enabled) analytics.logEvent("success_$requestName") {
            param("url", url)
            param("authorized", authorized.toString())
        }
    }
}
