// Stand-in for Verve (HyBid) close button listener (not served).
package net.pubnative.lite.sdk.vpaid;

public interface CloseButtonListener {
}
