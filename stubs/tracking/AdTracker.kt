// Stand-in for an ad SDK's viewability tracker (not served): tracks nothing.
package tracking

import adkit.AdFailure
import android.webkit.WebView

interface AdTracker {
    fun trackWebView(webView: WebView)

    fun trackFailure(failure: AdFailure)
}
