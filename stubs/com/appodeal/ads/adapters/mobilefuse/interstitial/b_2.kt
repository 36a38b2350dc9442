// Stand-in for the Appodeal MobileFuse adapter's interstitial holder (not served): the loaded ad.
package com.appodeal.ads.adapters.mobilefuse.interstitial

import com.mobilefuse.sdk.MobileFuseInterstitialAd

class b_2(@JvmField val a: MobileFuseInterstitialAd?)
