// Stand-in for the BidMachine SDK's native ad listener (not served).
package nativeads

import failures.AdFailure

interface NativeAdListener {
    fun onAdLoaded(ad: NativeAdItem)

    fun onAdLoadFailed(ad: NativeAdItem, error: AdFailure)

    fun onAdShowFailed(ad: NativeAdItem, error: AdFailure)

    fun onAdImpression(ad: NativeAdItem)

    fun onAdClicked(ad: NativeAdItem)

    fun onAdExpired(ad: NativeAdItem)
}
