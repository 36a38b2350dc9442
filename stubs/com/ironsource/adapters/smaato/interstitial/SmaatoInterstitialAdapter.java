// Stand-in for the ironSource Smaato interstitial adapter (not served): b, which a merged runnable calls; no SDK, so it does nothing.
package com.ironsource.adapters.smaato.interstitial;

public class SmaatoInterstitialAdapter {
    public static void b(SmaatoInterstitialAdapter target) {
    }
}
