/*
 * Forwards BidMachine interstitial callbacks to the mediation layer's InterstitialAdListener and
 * logs each one through IronLog. When the auction result carries a creative id, a successful load
 * passes it along. Load failures get an adapter error type from
 * BidMachineAdapter.getLoadErrorType, while show failures forward only the code and message. The
 * BidMachine impression is what gets reported as opened. Expiry is only logged, so the listener
 * never hears of it.
 */
package com.ironsource.adapters.bidmachine.interstitial

import com.ironsource.adapters.bidmachine.BidMachineAdapter
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener
import com.ironsource.mediationsdk.logger.IronLog

import interstitial.InterstitialAd
import interstitial.InterstitialAdCallback

import errors.AdError

import io.bidmachine.n1_2

internal class BidMachineInterstitialListener(
    private val listener: InterstitialAdListener,
) : InterstitialAdCallback {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // the auction result's e field holds the creative id
        val creativeId = ((interstitialAd.auctionResult as n1_2?)?.e ?: "")
            .also {
                IronLog.ADAPTER_CALLBACK.verbose("creativeId = %s".format(it))
            }

        if (creativeId.isEmpty()) {
            listener.onAdLoadSuccess()
        } else {
            listener.onAdLoadSuccess(com.appodeal.ads.adapters.iab.unified.a_2.t("creativeId", creativeId))
        }
    }

    override fun onAdLoadFailed(interstitialAd: InterstitialAd, error: AdError) {
        "Failed to load, errorCode = %s, errorMessage = %s".format(error.code, error.message).apply(IronLog.ADAPTER_CALLBACK::error)
        listener.onAdLoadFailed(BidMachineAdapter.getLoadErrorType(error), error.code, error.message)
    }

    override fun onAdImpression(interstitialAd: InterstitialAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdOpened()
    }

    /**
     * The finished flag is ignored, so closing is reported the same way whatever value it holds.
     */
    override fun onAdClosed(interstitialAd: InterstitialAd, finished: Boolean) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdClosed()
    }

    override fun onAdClicked(interstitialAd: InterstitialAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdClicked()
    }

    override fun onAdShowFailed(interstitialAd: InterstitialAd, error: AdError) {
        "Failed to show, errorCode = %s, errorMessage = %s".format(error.code, error.message).apply(IronLog.ADAPTER_CALLBACK::error)
        listener.onAdShowFailed(error.code, error.message)
    }

    override fun onAdExpired(interstitialAd: InterstitialAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
    }
}
