package refresh

import android.webkit.CookieManager

object RefreshHelper {
    /** Writes the WebView's session cookies out before the profile is read again. */
    fun refresh() = CookieManager.getInstance().flush()
}
