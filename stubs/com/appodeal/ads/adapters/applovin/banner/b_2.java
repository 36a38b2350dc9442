// Stand-in for Appodeal's AppLovin banner adapter b_2 (not served).
package com.appodeal.ads.adapters.applovin.banner;

public class b_2 {
    public Object b;
}
