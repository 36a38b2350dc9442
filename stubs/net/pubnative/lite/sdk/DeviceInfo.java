// Stand-in for Verve (HyBid) DeviceInfo (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package net.pubnative.lite.sdk;

public class DeviceInfo {
    public static void a(DeviceInfo info, String id, Boolean limited) {
    }
}
