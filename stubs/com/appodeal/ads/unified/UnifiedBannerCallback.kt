// Stand-in for the Appodeal SDK's UnifiedBannerCallback (not served).
package com.appodeal.ads.unified

import android.view.View
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData

interface UnifiedBannerCallback : UnifiedAdCallback {
    fun onAdLoaded(view: View, height: Int, data: ImpressionLevelData?)
}
