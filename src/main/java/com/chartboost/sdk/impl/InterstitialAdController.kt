/*
 * Screens interstitial show and cache requests before handing them to the logic inherited from
 * BaseAdController. Each entry point first checks the interstitial's own location; if that check
 * fails, a SESSION_NOT_STARTED error is posted to the caller's InterstitialCallback through the
 * dispatcher and a failure status is recorded. Showing also needs hasNext() to be true, or a
 * NO_CACHED_AD error is posted instead. Control passes to performShow or cacheAd only after these
 * checks.
 */
package com.chartboost.sdk.impl

import android.app.Activity
import android.os.Build
import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

internal class InterstitialAdController(
        adCache: AdCache,
        adSession: AdSession,
        private val dispatcher: TaskDispatcher,
        currentActivityResumed: AtomicReference<out Activity?>,
        backgroundScheduledExecutor: ScheduledExecutorService,
        mraidListener: MraidListener,
        adRequest: AdRequest,
        adLoader: AdLoader,
        eventTracker: EventTracker,
        sdkVersionSupplier: () -> Int = { Build.VERSION.SDK_INT },
) : BaseAdController(
    adCache,
    adSession,
    currentActivityResumed,
    backgroundScheduledExecutor,
    mraidListener,
    adRequest,
    adLoader,
    eventTracker,
    sdkVersionSupplier,
) {

    // A plain show has no source, so null is passed on to performShow.
    fun show(interstitial: Interstitial, callback: InterstitialCallback) = showAtLocation(interstitial, callback, null)

    fun showAtLocation(interstitial: Interstitial, callback: InterstitialCallback, source: String?) {
        // An invalid location, or no cached ad, ends the call here and performShow is never
        // reached. An invalid location also calls finishWithFailure with FINISH_FAILURE.
        if (isInvalidLocation(interstitial.location)) {
            // The event's first argument is null here; the second is the interstitial that was
            // asked to show.
            dispatcher.post { callback.onAdShown(ShowEvent(null, interstitial), ShowError(ShowError.Code.SESSION_NOT_STARTED)) }
            finishWithFailure(ShowResult.ShowStatus.FINISH_FAILURE, "Invalid configuration. Check logs for more details.", AdTypeTraits.Interstitial, interstitial.location)
            return
        }

        // Nothing cached yet: report it to the caller instead of proceeding
        if (!hasNext()) {
            // Unlike the invalid-location branch, no failure status is recorded when no ad is
            // cached.
            dispatcher.post { callback.onAdShown(ShowEvent(null, interstitial), ShowError(ShowError.Code.NO_CACHED_AD)) }
            return
        }
        performShow(interstitial.location, interstitial, callback, source)
    }

    fun cache(interstitial: Interstitial, callback: InterstitialCallback) {
        // An invalid location ends the call here, and cacheAd is not reached.
        if (isInvalidLocation(interstitial.location)) {
            dispatcher.post { callback.onAdLoaded(CacheEvent(null, interstitial), CacheError(CacheError.Code.SESSION_NOT_STARTED)) }
            // Cache failures use ShowResult.CacheStatus rather than ShowStatus, so they are
            // recorded apart from show failures.
            finishWithFailure(ShowResult.CacheStatus.FINISH_FAILURE, "Invalid configuration. Check logs for more details.", AdTypeTraits.Interstitial, interstitial.location)
            return
        }
        cacheAd(interstitial, callback)
    }
}
