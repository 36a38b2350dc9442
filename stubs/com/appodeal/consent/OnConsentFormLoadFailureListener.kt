// Stand-in for Appodeal's OnConsentFormLoadFailureListener (not served).
package com.appodeal.consent

fun interface OnConsentFormLoadFailureListener {
    fun onConsentFormLoadFailure(error: ConsentManagerError)
}
