// Stand-in for Appodeal's AppLovin MAX pending init listener (not served).
package com.appodeal.ads.adapters.applovin_max;

import com.appodeal.ads.AdNetworkInitializationListener;

public class e {
    public AdNetworkInitializationListener b;
}
