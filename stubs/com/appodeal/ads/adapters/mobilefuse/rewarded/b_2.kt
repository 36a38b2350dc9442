// Stand-in for the Appodeal MobileFuse adapter's rewarded holder (not served): the loaded ad.
package com.appodeal.ads.adapters.mobilefuse.rewarded

import com.mobilefuse.sdk.MobileFuseInterstitialAd

class b_2(@JvmField val a: MobileFuseInterstitialAd?)
