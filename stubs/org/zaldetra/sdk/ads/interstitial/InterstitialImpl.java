// Stand-in for Bidon SDK InterstitialImpl: no ads, so nothing is shown (not served).
package org.zaldetra.sdk.ads.interstitial;

import android.app.Activity;

public class InterstitialImpl {
    public static void b(InterstitialImpl ad, Activity activity) {
    }
}
