// Stand-in for an ad SDK's web viewability tracker (not served): tracks nothing.
package tracking

import adkit.AdFailure
import android.webkit.WebView

class WebAdTracker : AdTracker {
    override fun trackWebView(webView: WebView) {
    }

    override fun trackFailure(failure: AdFailure) {
    }
}
