// Stand-in for the ironSource Vungle interstitial adapter (not served): a, which a merged runnable calls; no SDK, so it does nothing.
package com.ironsource.adapters.vungle.interstitial;

public class VungleInterstitialAdapter {
    public static void a(com.vungle.ads.InterstitialAd target) {
    }
}
