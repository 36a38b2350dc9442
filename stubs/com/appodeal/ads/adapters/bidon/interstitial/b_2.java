// Stand-in for Appodeal's Bidon interstitial adapter b_2 (not served).
package com.appodeal.ads.adapters.bidon.interstitial;

public class b_2 {
    public Object b;
}
