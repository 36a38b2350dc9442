// Stand-in for AppLovin's o8_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

import android.webkit.WebView;

public class o8_2 {
    public static void b(WebView webView, String script, s4_2 sdk) {
    }
}
