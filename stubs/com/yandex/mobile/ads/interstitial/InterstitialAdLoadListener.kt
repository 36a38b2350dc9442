// Stand-in for the Yandex Mobile Ads SDK's InterstitialAdLoadListener (not served).
package com.yandex.mobile.ads.interstitial

import com.yandex.mobile.ads.common.AdRequestError

interface InterstitialAdLoadListener {
    fun onAdLoaded(ad: InterstitialAd)

    fun onAdFailedToLoad(error: AdRequestError)
}
