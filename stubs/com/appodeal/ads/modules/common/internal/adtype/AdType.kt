// Stand-in for the Appodeal SDK's AdType (not served).
package com.appodeal.ads.modules.common.internal.adtype

enum class AdType(val code: Int, val displayName: String) {
    Banner(4, "Banner"), Mrec(256, "Mrec"), Interstitial(3, "Interstitial"), Rewarded(128, "RewardedVideo"), Native(512, "Native")
}
