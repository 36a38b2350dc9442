// Stand-in for Verve (HyBid) AdRequest (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package net.pubnative.lite.sdk.models;

public class AdRequest {
}
