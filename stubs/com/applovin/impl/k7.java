// Stand-in for AppLovin's k7 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

import com.applovin.impl.sdk.k;

public class k7 {
    public static void b(k sdk, String value, com.applovin.impl.sdk.ad.b_2 ad) {
    }
}
