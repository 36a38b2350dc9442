// Stand-in for AppLovin's t2_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public class t2_2 {
    public static void E(MaxAdReviewListener listener, String value, MaxAd ad) {
    }
}
