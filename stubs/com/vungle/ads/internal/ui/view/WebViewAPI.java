// Stand-in for Vungle's WebViewAPI (not served).
package com.vungle.ads.internal.ui.view;

public interface WebViewAPI {
    interface MraidDelegate {
    }
}
