// Stand-in for Vungle InterstitialAd (not served).
package com.vungle.ads;

public class InterstitialAd {
}
