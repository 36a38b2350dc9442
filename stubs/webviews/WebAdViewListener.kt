// Stand-in for an ad SDK's MRAID web ad view listener (not served).
package webviews

import android.webkit.WebView
import events.ViewableState
import weberrors.WebAdError

interface WebAdViewListener {
    fun onPageLoaded(view: WebAdView?, url: String, webView: WebView, restored: Boolean)

    fun onLoadFailed(view: WebAdView?, error: WebAdError)

    fun onShowFailed(view: WebAdView?, error: WebAdError)

    fun onAdError(view: WebAdView?, error: WebAdError)

    fun onShown(view: WebAdView?)

    fun onImpression(view: WebAdView?)

    fun onClose(view: WebAdView?)

    fun onExpand(view: WebAdView?)

    fun canExpand(view: WebAdView?): Boolean

    fun onResize(view: WebAdView?, request: ResizeRequest, placement: ViewPlacement?, allowOffscreen: Boolean): Boolean

    fun onPlacementChanged(view: WebAdView?, placement: ViewPlacement?)

    fun onViewableChanged(view: WebAdView?, viewableState: ViewableState?)

    fun onUseCustomClose(view: WebAdView?, useCustomClose: Boolean)

    fun onNavigate(view: WebAdView?, url: String)

    fun onOpenLink(view: WebAdView?, url: String)

    fun onOpenVideo(view: WebAdView?, url: String)

    fun onMessage(view: WebAdView?, message: String)
}
