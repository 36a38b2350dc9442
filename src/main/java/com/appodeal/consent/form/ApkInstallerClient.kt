package com.appodeal.consent.form

import android.webkit.WebViewClient

/** The WebView clients of the app's screens (kind 1: the login page); pages open inside the WebView. */
class ApkInstallerClient(val target: Any, val kind: Int) : WebViewClient()
