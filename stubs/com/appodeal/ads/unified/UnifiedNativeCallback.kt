// Stand-in for the Appodeal SDK's UnifiedNativeCallback (not served).
package com.appodeal.ads.unified

import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData

interface UnifiedNativeCallback : UnifiedAdCallback {
    fun onAdLoaded(ad: Any, data: ImpressionLevelData?)

    fun onAdLoaded(ad: Any) = onAdLoaded(ad, null)
}
