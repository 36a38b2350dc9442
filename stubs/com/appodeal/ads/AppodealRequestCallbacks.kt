// Stand-in for the Appodeal SDK's AppodealRequestCallbacks (not served): ad request events, never called without ads.
package com.appodeal.ads

interface AppodealRequestCallbacks {
    fun onWaterfallStart(adType: String)

    fun onWaterfallFinish(adType: String, adUnitName: String?, loaded: Boolean)

    fun onImpression(adType: String, sourceName: String, adUnitName: String, ecpm: Double)
}
