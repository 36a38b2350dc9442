// Stand-in for Verve (PubNative) PNHttpClient (not served): a, which a merged runnable calls; no SDK, so it does nothing.
package net.pubnative.lite.sdk.network;

public class PNHttpClient {
    public static void a(PendingRequest target) {
    }
}
