// Stand-in for Verve (PubNative) PNWebView (not served): no ads, so nothing to destroy.
package net.pubnative.lite.sdk.views;

public class PNWebView {
    public void destroy() {
    }
}
