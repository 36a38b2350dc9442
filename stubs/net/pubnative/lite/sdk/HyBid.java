// Stand-in for Verve (HyBid) HyBid (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package net.pubnative.lite.sdk;

import android.app.Application;

public class HyBid {
    public static void b(Application application) {
    }
}
