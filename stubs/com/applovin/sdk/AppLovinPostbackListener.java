// Stand-in for AppLovin's AppLovinPostbackListener (not served): with no ad there is nothing for it to do.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
