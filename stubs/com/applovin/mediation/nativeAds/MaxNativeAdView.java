// Stand-in for AppLovin's MaxNativeAdView (not served): with no ad there is nothing for it to do.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void c(MaxNativeAdView view) {
    }
}
