// Stand-in for the Appodeal SDK's UnifiedAdParams (not served).
package com.appodeal.ads.unified;

public interface UnifiedAdParams {
}
