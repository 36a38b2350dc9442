// Stand-in for Appodeal's OnConsentFormLoadSuccessListener (not served).
package com.appodeal.consent

fun interface OnConsentFormLoadSuccessListener {
    fun onConsentFormLoadSuccess(consentForm: ConsentForm)
}
