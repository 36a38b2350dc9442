// Stand-in for AppLovin's MaxAdPlacer (not served): with no ad there is nothing for it to do.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
    }
}
