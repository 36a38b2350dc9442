// Stand-in for BidMachine IAB MraidInterstitial: its state flags and listener; no ads, so never loaded (not served).
package mraid

class InterstitialController {
    var loaded = false
    var failed = false
    var closed = false
    var destroyOnClose = false
    var listener: Listener? = null
    var showError: errors.IabError? = null

    fun notifyShowFailed(error: errors.IabError) {
        showError = error
        listener?.onShowFailed(this, error)
    }

    fun destroy() {
        listener = null
    }

    interface Listener {
        fun onLoadFailed(error: errors.IabError)
        fun onShowFailed(controller: InterstitialController, error: errors.IabError)
        fun onClose()
        fun onLoaded(controller: InterstitialController)
        fun onExpired(error: errors.IabError)
        fun onOpenBrowser(url: String, options: browser.BrowserCallback)
        fun onShown()
    }

    companion object {
        @JvmStatic
        fun cleanUp(controller: InterstitialController) {}
    }
}
