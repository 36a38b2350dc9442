// Stand-in for BidMachine IAB MRAID view listener (not served).
package mraid

interface ViewEventListener {
    fun onShowFailed(error: errors.IabError)
    fun onLoadFailed(error: errors.IabError)
    fun onClose()
    fun onLoaded(view: MraidAdView)
    fun onExpired(expireResult: errors.IabError)
    fun onOpenBrowser(view: MraidAdView, url: String, options: browser.BrowserCallback)
    fun notifyShown()
    fun onPlayVideo(url: String)
}
