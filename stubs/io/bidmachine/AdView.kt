// Stand-in for the BidMachine SDK's banner view (not served): shows nothing.
package io.bidmachine

import app.errors.AdError

open class AdView {
    interface Listener {
        fun onAdLoaded(view: AdView)

        fun onAdLoadFailed(view: AdView, error: AdError?)

        fun onAdShowFailed(view: AdView, error: AdError?)

        fun onAdImpression(view: AdView)

        fun onAdClicked(view: AdView)

        fun onAdExpired(view: AdView)
    }

    var externalListener: Listener? = null
    var shown = false

    fun performShow() {
        shown = true
    }
}
