// Stand-in for the Appodeal SDK's AdNetwork (not served): a network adapter's name and versions; no network SDK, so never initialised and no params.
package com.appodeal.ads

interface AdNetwork {
    val name: String
    val adapterVersion: String
    val version: String

    fun isInitialized(): Boolean = false

    fun verifyLoadAvailability(adType: com.appodeal.ads.modules.common.internal.adtype.AdType?): com.appodeal.ads.networking.LoadingError? = null

    fun getInitializeParams(jsonData: org.json.JSONObject?): InitializeParams? = null

    fun initialize(appContext: com.appodeal.ads.context.AppContext, params: InitializeParams, dispatcher: Any?, callback: InitializeCallback) {
    }

    fun getAdUnitParams(appContext: com.appodeal.ads.context.AppContext, adObject: Any?, dispatcher: Any?): AdUnitParams? = null
}
