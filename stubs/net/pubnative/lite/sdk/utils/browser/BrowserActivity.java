// Stand-in for Verve (HyBid) BrowserActivity (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package net.pubnative.lite.sdk.utils.browser;

public class BrowserActivity {
    public static void b(BrowserActivity activity) {
    }

    public interface WebViewCloseListener {
        void onWebViewCloseRequested();
    }
}
