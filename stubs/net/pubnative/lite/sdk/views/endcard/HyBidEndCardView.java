// Stand-in for Verve (HyBid) end card view: no SDK, so it does nothing (not served).
package net.pubnative.lite.sdk.views.endcard;

import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public class HyBidEndCardView {
    public static void b(HyBidEndCardView view, CloseButtonListener listener) {
    }
}
