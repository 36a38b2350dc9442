// Stand-in for AppLovin's b_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void d(b_2 target) {
    }

    public static void e(b_2 target, d request, com.applovin.sdk.AppLovinPostbackListener listener) {
    }
}
