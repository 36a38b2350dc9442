// Stand-in for the MobileFuse SDK's MobileFuseRewardedAd (not served): only its listener type.
package com.mobilefuse.sdk

class MobileFuseRewardedAd {
    interface Listener {
        fun onAdLoaded()

        fun onAdNotFilled()

        fun onAdRendered()

        fun onAdClicked()

        fun onAdExpired()

        fun onAdError(error: AdError)

        fun onAdClosed()

        fun onUserEarnedReward()
    }
}
