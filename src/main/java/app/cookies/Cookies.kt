package app.cookies

import android.webkit.CookieManager
import app.remoteconfig.RemoteConfigManager

/** The WebView's cookies for the login page (remote config LOGIN_URL), or null when it has none. */
fun readCookies(): String? =
    CookieManager.getInstance().getCookie(RemoteConfigManager.getInstance().remoteConfig.getString("LOGIN_URL"))
