package app.util2

import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import java.util.Locale

/** Forgets what the WebView kept of the signed-in user: cookies, web storage, cache, history and form data. */
fun clearWebViewData(webView: WebView) {
    CookieManager.getInstance().removeAllCookies(null)
    CookieManager.getInstance().flush()
    WebStorage.getInstance().deleteAllData()
    webView.clearCache(true)
    webView.clearHistory()
    webView.clearFormData()
}

fun isRtlLayout(): Boolean =
    TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
