// Stand-in for AppLovin's l8_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

import com.applovin.sdk.AppLovinPostbackListener;

public class l8_2 {
    public static void a(l8_2 target, com.applovin.impl.sdk.network.e request, AppLovinPostbackListener listener) {
    }
}
