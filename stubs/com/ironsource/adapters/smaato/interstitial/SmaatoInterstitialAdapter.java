// Stand-in for IronSource's Smaato SmaatoInterstitialAdapter (not served).
package com.ironsource.adapters.smaato.interstitial;

import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.smaato.sdk.core.ad.AdRequestParams;

public class SmaatoInterstitialAdapter {
    public static void a(AdRequestParams params, InterstitialSmashListener listener, SmaatoInterstitialAdapter adapter, String placementId, SmaatoInterstitialAdListener adListener) {
    }
}
