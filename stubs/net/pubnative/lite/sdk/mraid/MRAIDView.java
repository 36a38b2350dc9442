// Stand-in for Verve (HyBid) MRAIDView (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package net.pubnative.lite.sdk.mraid;

public class MRAIDView {
    public interface OnExpandCreativeFailListener {
        void onExpandFailed();
    }
}
