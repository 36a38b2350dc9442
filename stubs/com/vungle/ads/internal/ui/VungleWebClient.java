// Stand-in for Vungle's VungleWebClient (not served).
package com.vungle.ads.internal.ui;

public class VungleWebClient {
    public static void c(com.vungle.ads.internal.ui.view.WebViewAPI.MraidDelegate delegate, String command, kotlinx.serialization.json.c arguments, VungleWebClient client, android.webkit.WebView webView) {
    }

    public static void e(boolean value, VungleWebClient client) {
    }
}
