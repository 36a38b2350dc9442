// Stand-in for AppLovin's AppLovinFullscreenActivity (not served): with no ad there is nothing for it to do.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void b(AppLovinFullscreenActivity activity) {
    }
}
