// Stand-in for Verve (HyBid) advertising id lookup: no SDK, so it does nothing (not served).
package net.pubnative.lite.sdk.utils;

public class HyBidAdvertisingId {
    public static void b(HyBidAdvertisingId lookup, Listener listener) {
    }

    public interface Listener {
        void onHyBidAdvertisingIdFinish(String id, Boolean limited);
    }
}
