// Stand-in for BidMachine IAB MraidView: its event tracker and listener; no ads, so never shown (not served).
package mraid

class MraidAdView {
    var eventTracker: Tracker? = null
    var listener: Listener? = null

    interface Tracker {
        fun reportError(error: errors.IabError)
    }

    interface Listener {
        fun onShowFailed(error: errors.IabError)
        fun onClose()
    }
}
