// Stand-in for IronSource's Smaato SmaatoInterstitialAdListener (not served).
package com.ironsource.adapters.smaato.interstitial;

public class SmaatoInterstitialAdListener {
}
