// Stand-in for Verve (PubNative) PNAPIContentInfoView (not served): no ads, so no layout is open.
package net.pubnative.lite.sdk.views;

public class PNAPIContentInfoView {
    public void closeLayout() {
    }
}
