// Stand-in for HyBid NativeAd (not served): an ad has no native clicks to report with no SDK, so it does nothing.
package net.pubnative.lite.sdk.models;

import android.view.View;

public class NativeAd {
    public void onNativeClick(View view) {
    }
}
