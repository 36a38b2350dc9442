// Stand-in for Appodeal's OnConsentFormDismissedListener (not served).
package com.appodeal.consent

fun interface OnConsentFormDismissedListener {
    fun onConsentFormDismissed(error: ConsentManagerError?)
}
