// Stand-in for an ad SDK's ad event listener (not served).
package adview

import billing.ActionCode
import common.PlaybackProgress
import errors.AdError
import info.AdEvent
import info.AdResult

interface AdEventListener<T> {
    fun onAdShown(ad: T?)

    fun onAdDeactivated(ad: T?)

    fun onAdActivated(ad: T?)

    fun onAdInteraction(ad: T?, click: ActionCode?, details: com.appodeal.ads.adapters.iab.utils.d?)

    fun onAdClosed(ad: T?)

    fun onAdProgress(ad: T?, progress: PlaybackProgress?)

    fun onAdEvent(ad: T?, event: AdEvent?)

    fun onAdExpired(ad: T?)

    fun onAdLoaded(ad: T?)

    fun onAdError(ad: T?, error: AdError?)

    fun onAdLoadFailure(ad: T?, error: AdError?)

    fun onAdResult(ad: T?, result: AdResult?)
}
