/*
 * Forwards BidMachine rewarded-ad callbacks to the mediation layer's RewardedVideoAdListener and
 * logs each one through IronLog. It maps events the same way as the interstitial listener: an
 * optional creative id on load success, and a load error type from
 * BidMachineAdapter.getLoadErrorType on load failure. The impression is reported as opened, and
 * clicks, rewards and closes pass straight through. Unlike the interstitial listener, it reports
 * an expired ad as a failed load instead of only logging it.
 */
package com.ironsource.adapters.bidmachine.rewarded

import com.ironsource.adapters.bidmachine.BidMachineAdapter
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType
import com.ironsource.mediationsdk.logger.IronLog

import rewarded.RewardedAd
import rewarded.RewardedAdCallback

import errors.AdError

import io.bidmachine.n1_2

internal class BidMachineRewardedListener(
    private val listener: RewardedVideoAdListener,
) : RewardedAdCallback {

    override fun onAdLoaded(ad: RewardedAd) {
        // the auction result's e field holds the creative id
        val creativeId = ((ad.auctionResult as n1_2?)?.e ?: "")
            .also {
                IronLog.ADAPTER_CALLBACK.verbose("creativeId = %s".format(it))
            }

        // An empty id, whether it comes from a missing auction result or an empty field, selects
        // the success call that carries no extra data.
        if (creativeId.isEmpty()) {
            listener.onAdLoadSuccess()
        } else {
            listener.onAdLoadSuccess(com.appodeal.ads.adapters.iab.unified.a_2.t("creativeId", creativeId))
        }
    }

    override fun onAdLoadFailed(ad: RewardedAd, error: AdError) {
        "Failed to load, errorCode = %s, errorMessage = %s".format(error.code, error.message).apply(IronLog.ADAPTER_CALLBACK::error)
        listener.onAdLoadFailed(BidMachineAdapter.getLoadErrorType(error), error.code, error.message)
    }

    override fun onAdImpression(ad: RewardedAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdOpened()
    }

    override fun onAdClosed(ad: RewardedAd, finished: Boolean) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdClosed()
    }

    override fun onAdRewarded(ad: RewardedAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdRewarded()
    }

    override fun onAdShowFailed(ad: RewardedAd, error: AdError) {
        "Failed to show, errorCode = %s, errorMessage = %s".format(error.code, error.message).apply(IronLog.ADAPTER_CALLBACK::error)
        listener.onAdShowFailed(error.code, error.message)
    }

    override fun onAdClicked(ad: RewardedAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdClicked()
    }

    override fun onAdExpired(ad: RewardedAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        // Expiry has no AdError to map, so it is reported with the internal error type, the fixed
        // code 1001 and a fixed message.
        listener.onAdLoadFailed(AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL, 1001, "Ad expired")
    }
}
