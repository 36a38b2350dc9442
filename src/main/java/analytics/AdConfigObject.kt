package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics: [analytics] takes the app's events while [enabled] is set. */
object AdConfigObject {
    @JvmField
    var enabled = true

    @JvmField
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(com.bumptech.glide.d.s())
}
