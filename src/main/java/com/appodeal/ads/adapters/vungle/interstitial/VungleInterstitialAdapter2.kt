/*
 * Wraps a Vungle InterstitialAd behind the UnifiedInterstitial contract. load builds the ad from
 * the resumed activity and the placement id, routes SDK events to the callback through
 * VungleAdListener and keeps the ad in a field. show plays that ad, and onDestroy detaches the
 * listener and drops it. show only works after a load that created an ad.
 */
package com.appodeal.ads.adapters.vungle.interstitial

import android.app.Activity
import com.appodeal.ads.ShowError
import com.appodeal.ads.adapters.vungle.VungleAdListener
import com.appodeal.ads.adapters.vungle.VungleAdParams
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedInterstitial
import com.appodeal.ads.unified.UnifiedInterstitialCallback
import com.appodeal.ads.unified.UnifiedInterstitialParams
import com.vungle.ads.InterstitialAd

class VungleInterstitialAdapter2 : UnifiedInterstitial<VungleAdParams>() {
    var ad: InterstitialAd? = null

    override fun load(
        provider: ContextProvider,
        params: UnifiedInterstitialParams,
        adUnitParams: VungleAdParams,
        callback: UnifiedInterstitialCallback
    ) {
        // With no resumed activity, load reports InternalError and returns without creating an ad,
        // so the ad field keeps whatever it held before.
        val activity = provider.resumedActivity ?: run {
            callback.onAdLoadFailed(LoadingError.InternalError)
            return
        }
        val ad = InterstitialAd(activity, adUnitParams.placementId)
        ad.setAdListener(VungleAdListener(callback))
        ad.load()
        this.ad = ad
    }

    override fun onDestroy() {
        // Clearing the listener stops later SDK events from reaching the callback of a destroyed
        // adapter.
        ad?.setAdListener(null)
        this.ad = null
    }

    override fun show(activity: Activity, callback: UnifiedInterstitialCallback) {
        // This covers both a null ad (never loaded or already destroyed) and an ad that is not
        // ready: either way ErrorDuringShow goes to the callback and play is skipped.
        if (ad?.canPlayAd() != true) return callback.onAdShowFailed(ShowError.NetworkShowError.ErrorDuringShow)
        ad?.play()
    }
}
