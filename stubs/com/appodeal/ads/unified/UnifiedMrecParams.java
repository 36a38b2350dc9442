// Stand-in for Appodeal's UnifiedMrecParams (not served).
package com.appodeal.ads.unified;

public interface UnifiedMrecParams {
}
