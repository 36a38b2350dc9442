// Stand-in for AppLovin's AppLovinAd (not served).
package com.applovin.sdk;

public interface AppLovinAd {
}
