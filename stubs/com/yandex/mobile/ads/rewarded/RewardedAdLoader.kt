// Stand-in for the Yandex Mobile Ads SDK's RewardedAdLoader (not served): no ad loads, so the listener is never called.
package com.yandex.mobile.ads.rewarded

class RewardedAdLoader {
    fun setAdLoadListener(listener: RewardedAdLoadListener?) {}
}
