// Stand-in for the Moloco SDK's AdShowListener (not served).
package com.moloco.sdk.publisher

interface AdShowListener {
    fun onAdShowSuccess(ad: MolocoAd)

    fun onAdShowFailed(error: MolocoAdError)

    fun onAdHidden(ad: MolocoAd)

    fun onAdClicked(ad: MolocoAd)
}
