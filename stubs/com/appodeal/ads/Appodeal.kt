// Stand-in for the Appodeal ads SDK entry (com.appodeal.ads.Appodeal), which no registry serves: it initialises and never has an ad.
package com.appodeal.ads

import android.app.Activity
import android.content.Context
import com.appodeal.ads.initializing.ApdInitializationCallback

object Appodeal {
    @Volatile
    private var initializedTypes = 0

    fun initialize(context: Context, appKey: String, adTypes: Int, callback: ApdInitializationCallback?) {
        initializedTypes = initializedTypes or adTypes
        callback?.onInitializationFinished(null)
    }

    fun isInitialized(adTypes: Int) = adTypes != 0 && initializedTypes and adTypes == adTypes

    fun isAutoCacheEnabled(adTypes: Int) = true

    fun isLoaded(adTypes: Int) = false

    fun isPrecache(adTypes: Int) = false

    fun canShow(adTypes: Int) = false

    fun show(activity: Activity, adTypes: Int) = false

    fun getVersion() = "stand-in"

    fun getNetworks(adTypes: Int): List<String> = emptyList()
}
