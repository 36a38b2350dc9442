// Stand-in for Appodeal's UnifiedNativeAd (not served): there is never an ad to click.
package com.appodeal.ads.unified;

public abstract class UnifiedNativeAd {
    public void processClick(Object clickListener) {
    }
}
