// Stand-in for an ad SDK's MRAID ad controller (not served): shows no ad.
package webads

import adkit.AdFailure
import tracking.AdTracker

class WebAdController(val listener: Listener, val tracker: AdTracker?) {
    interface Listener {
        fun onAdLoadFailed(ad: WebAdController, failure: AdFailure)
    }

    var showFailure: AdFailure? = null

    fun reportShowFailure(failure: AdFailure) {
        showFailure = failure
    }
}
