// Stand-in for an ad SDK's MRAID web view (not served): a WebView whose controller runs scripts in it.
package ads.mraid

import android.content.Context
import android.webkit.WebView

open class AdWebView(context: Context) : WebView(context) {
    class Controller(private val webView: WebView) {
        fun evaluateJs(script: String) {
            webView.evaluateJavascript(script, null)
        }
    }

    var destroyed = false

    fun onShown() {}

    fun onHidden() {}
    var controller: Controller? = Controller(this)

    override fun destroy() {
        destroyed = true
        controller = null
        super.destroy()
    }
}
