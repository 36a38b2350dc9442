// Stand-in for Verve (HyBid) AdFeedbackActivity (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package net.pubnative.lite.sdk.contentinfo;

public class AdFeedbackActivity {
    public static void a(AdFeedbackActivity activity) {
    }
}
