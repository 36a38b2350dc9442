// Stand-in for the Appodeal SDK's UnifiedRewardedCallback (not served).
package com.appodeal.ads.unified

import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData

interface UnifiedRewardedCallback : UnifiedFullscreenAdCallback {
    fun onAdLoaded(data: ImpressionLevelData?)

    fun onAdFinished()
}
