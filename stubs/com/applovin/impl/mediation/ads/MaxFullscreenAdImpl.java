// Stand-in for AppLovin's MaxFullscreenAdImpl (not served): with no ad there is nothing for it to do.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void m(MaxFullscreenAdImpl ad) {
    }

    public static class b_2 {
        public static void d(b_2 listener) {
        }

        public static void c(b_2 listener, com.applovin.impl.c3_2 ad, com.applovin.mediation.MaxAd maxAd) {
        }

        public static void b(b_2 listener, String adUnitId, com.applovin.mediation.MaxError error) {
        }
    }
}
