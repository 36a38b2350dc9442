// Stand-in for the Appodeal AppLovin MAX adapter's native ad (not served): the ad and its texts.
package com.appodeal.ads.adapters.applovin_max.native_ad

class c(val ad: Any, val title: String, val description: String, val callToAction: String, val rating: Float?)
