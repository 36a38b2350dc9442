// Stand-in for AppLovin's MaxFullscreenAdImpl (not served): with no ad there is nothing for it to do.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void m(MaxFullscreenAdImpl ad) {
    }

    public static class b_2 {
        public static void d(b_2 listener) {
        }
    }
}
