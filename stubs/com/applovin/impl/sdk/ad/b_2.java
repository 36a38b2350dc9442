// Stand-in for AppLovin's b_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object a(e ad, com.applovin.impl.h5 value) {
        return null;
    }
}
