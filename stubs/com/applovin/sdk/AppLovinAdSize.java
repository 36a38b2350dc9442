// Stand-in for AppLovin's AppLovinAdSize (not served).
package com.applovin.sdk;

public class AppLovinAdSize {
}
