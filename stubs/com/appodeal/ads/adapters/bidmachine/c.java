// Stand-in for Appodeal's BidMachine adapter init listener c (not served): with no ad there is nothing for it to do.
package com.appodeal.ads.adapters.bidmachine;

import com.appodeal.ads.AdNetworkInitializationListener;

public class c {
    public AdNetworkInitializationListener a;
}
