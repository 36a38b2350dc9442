// Stand-in for Appodeal's UnifiedInterstitialParams (not served).
package com.appodeal.ads.unified;

public interface UnifiedInterstitialParams {
}
