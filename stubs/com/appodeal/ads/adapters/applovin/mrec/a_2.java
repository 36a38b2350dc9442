// Stand-in for Appodeal's AppLovin MREC adapter a_2 (not served).
package com.appodeal.ads.adapters.applovin.mrec;

public class a_2 {
    public Object b;
}
