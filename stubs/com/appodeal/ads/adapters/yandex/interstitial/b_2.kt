// Stand-in for the Appodeal Yandex adapter's interstitial holder (not served): the loaded ad, none until one loads.
package com.appodeal.ads.adapters.yandex.interstitial

import com.yandex.mobile.ads.interstitial.InterstitialAd

class b_2 {
    @JvmField var b: InterstitialAd? = null
}
