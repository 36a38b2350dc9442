// Stand-in for AppLovin's MaxAdViewImpl (not served): with no ad there is nothing for it to do.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void m(MaxAdViewImpl view, a_2.a_3 ad, com.applovin.impl.i listener) {
    }
}
