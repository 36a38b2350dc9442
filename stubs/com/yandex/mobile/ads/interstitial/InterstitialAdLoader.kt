// Stand-in for the Yandex Mobile Ads SDK's InterstitialAdLoader (not served): it keeps the listener and never loads an ad.
package com.yandex.mobile.ads.interstitial

class InterstitialAdLoader {
    private var listener: InterstitialAdLoadListener? = null

    fun setAdLoadListener(listener: InterstitialAdLoadListener?) {
        this.listener = listener
    }
}
