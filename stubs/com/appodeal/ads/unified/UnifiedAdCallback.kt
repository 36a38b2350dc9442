// Stand-in for the Appodeal SDK's UnifiedAdCallback (not served): what an ad network adapter reports to the SDK.
package com.appodeal.ads.unified

import com.appodeal.ads.ShowError
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData
import com.appodeal.ads.networking.LoadingError

interface UnifiedAdCallback {
    fun printError(message: String?, code: Any?)

    fun onAdLoadFailed(error: LoadingError?)

    fun onAdShowFailed(error: ShowError)

    fun onAdClicked()

    fun onAdExpired()

    fun onAdRevenueReceived(data: ImpressionLevelData?)
}
