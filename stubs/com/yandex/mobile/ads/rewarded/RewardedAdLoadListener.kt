// Stand-in for the Yandex Mobile Ads SDK's RewardedAdLoadListener (not served).
package com.yandex.mobile.ads.rewarded

import com.yandex.mobile.ads.common.AdRequestError

interface RewardedAdLoadListener {
    fun onAdLoaded(ad: RewardedAd)

    fun onAdFailedToLoad(error: AdRequestError)
}
