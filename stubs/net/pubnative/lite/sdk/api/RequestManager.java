// Stand-in for Verve (HyBid) RequestManager (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package net.pubnative.lite.sdk.api;

import net.pubnative.lite.sdk.models.AdRequest;

public class RequestManager {
    public static void a(RequestManager manager, AdRequest request) {
    }
}
