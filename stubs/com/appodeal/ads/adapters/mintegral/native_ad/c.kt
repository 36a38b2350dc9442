// Stand-in for the Appodeal Mintegral adapter's native ad (not served).
package com.appodeal.ads.adapters.mintegral.native_ad

import com.appodeal.ads.MediaAssets
import com.appodeal.ads.unified.UnifiedNativeCallback
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.MBNativeHandler

class c(
    val campaign: Campaign, val callback: UnifiedNativeCallback, val handler: MBNativeHandler?, val title: String?,
    val description: String?, val callToAction: String?, val mediaAssets: MediaAssets, val rating: Float?,
)
