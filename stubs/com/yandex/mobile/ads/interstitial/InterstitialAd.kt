// Stand-in for the Yandex Mobile Ads SDK's InterstitialAd (not served).
package com.yandex.mobile.ads.interstitial

class InterstitialAd
