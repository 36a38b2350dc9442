// Stand-in for the MobileFuse SDK's MobileFuseInterstitialAd (not served): only its listener type.
package com.mobilefuse.sdk

class MobileFuseInterstitialAd {
    interface Listener {
        fun onAdLoaded()

        fun onAdNotFilled()

        fun onAdRendered()

        fun onAdClicked()

        fun onAdExpired()

        fun onAdError(error: AdError)

        fun onAdClosed()
    }
}
