package app.util2

import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView

/** Forgets what the WebView kept of the signed-in user: cookies, web storage, cache, history and form data. */
fun clearWebViewData(webView: WebView) {
    CookieManager.getInstance().removeAllCookies(null)
    CookieManager.getInstance().flush()
    WebStorage.getInstance().deleteAllData()
    webView.clearCache(true)
    webView.clearHistory()
    webView.clearFormData()
}
