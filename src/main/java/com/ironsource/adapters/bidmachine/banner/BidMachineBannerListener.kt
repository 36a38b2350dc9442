/*
 * Forwards banner events from the BannerListener callbacks to an ironSource BannerAdListener,
 * logging each one through IronLog. A load success passes the banner with the layout params given
 * at construction, and adds extras only when a creative id is present. A load failure is mapped to
 * a load error type through BidMachineAdapter before it is forwarded. Impressions are reported as
 * opened events and clicks as clicks, while expiry and show failures are only logged.
 */
package com.ironsource.adapters.bidmachine.banner

import android.widget.FrameLayout

import errors.AdError2

import com.appodeal.ads.adapters.iab.unified.a_2
import com.ironsource.adapters.bidmachine.BidMachineAdapter
import com.ironsource.mediationsdk.adunit.adapter.listener.BannerAdListener
import com.ironsource.mediationsdk.logger.IronLog

import io.bidmachine.n1_2

import banner.BannerListener
import banner.BannerView

internal class BidMachineBannerListener(
    private val listener: BannerAdListener,
    private val layoutParams: FrameLayout.LayoutParams,
) : BannerListener {

    override fun onAdLoaded(bannerAd: BannerView) {
        // The creative id is read from the concrete auction result type
        val creativeId = (bannerAd.auctionResult as n1_2?)?.e

        // Logs an empty string instead of null when there is no creative id.
        IronLog.ADAPTER_CALLBACK.verbose("creativeId = %s".format(creativeId ?: ""))

        // Null and empty ids both take the success path without extras.
        if (!creativeId.isNullOrEmpty()) {
            val extrasMap = a_2.t("creativeId", creativeId!!)
            listener.onAdLoadSuccess(bannerAd, layoutParams, extrasMap)
        } else {
            listener.onAdLoadSuccess(bannerAd, layoutParams)
        }
    }

    override fun onAdLoadFailed(ad: BannerView, adError: AdError2) {
        IronLog.ADAPTER_CALLBACK.error(
            "Failed to load, errorCode = %s, errorMessage = %s".format(
                adError.a, adError.b
            )
        )

        val errorType = BidMachineAdapter.getLoadErrorType(adError)
        // The raw error code and message are forwarded alongside the mapped type.
        listener.onAdLoadFailed(errorType, adError.a, adError.b)
    }

    /**
     * Expiry reaches the log only; the ironSource listener gets no callback.
     */
    override fun onAdExpired(bannerAd: BannerView) {
        IronLog.ADAPTER_CALLBACK.verbose()
    }

    override fun onAdClicked(bannerAd: BannerView) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdClicked()
    }

    override fun onAdShowFailed(bannerAd: BannerView, adError: AdError2) {
        IronLog.ADAPTER_CALLBACK.error(
            "Failed to show, errorCode = %s, errorMessage = %s".format(
                adError.a, adError.b
            )
        )
    }

    override fun onAdImpression(bannerAd: BannerView) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdOpened()
    }
}
