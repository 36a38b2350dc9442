// Stand-in for Google's User Messaging Platform ConsentInformation (not served by the reachable registries): only its listener type.
package com.google.android.ump

interface ConsentInformation {
    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }
}
