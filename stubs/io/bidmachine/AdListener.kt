// Stand-in for the BidMachine SDK's ad listener (not served).
package io.bidmachine

import app.errors.AdError

interface AdListener {
    fun onAdLoaded(ad: IAd)

    fun onAdLoadFailed(ad: IAd, error: AdError?)

    fun onAdShowFailed(ad: IAd, error: AdError?)

    fun onAdImpression(ad: IAd)

    fun onAdClicked(ad: IAd)

    fun onAdExpired(ad: IAd)
}
