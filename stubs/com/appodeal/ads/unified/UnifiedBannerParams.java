// Stand-in for Appodeal's UnifiedBannerParams (not served).
package com.appodeal.ads.unified;

public interface UnifiedBannerParams {
}
