// Stand-in for a Verve (PubNative) queued request (not served).
package net.pubnative.lite.sdk.network;

public class PendingRequest {
}
