// Stand-in for Appodeal's ConsentManager (not served): with no network no consent form loads, so neither listener is called.
package com.appodeal.consent

import android.content.Context

object ConsentManager {
    @JvmStatic
    fun load(context: Context, successListener: OnConsentFormLoadSuccessListener, failureListener: OnConsentFormLoadFailureListener) {}

    /** A form that fails to load counts as dismissed with that error. */
    @JvmStatic
    fun a(listener: OnConsentFormDismissedListener, error: ConsentManagerError) = listener.onConsentFormDismissed(error)
}
