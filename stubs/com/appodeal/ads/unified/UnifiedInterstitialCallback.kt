// Stand-in for the Appodeal SDK's UnifiedInterstitialCallback (not served).
package com.appodeal.ads.unified

import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData

interface UnifiedInterstitialCallback : UnifiedFullscreenAdCallback {
    fun onAdLoaded(data: ImpressionLevelData?)
}
