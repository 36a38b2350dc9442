// Stand-in for the Appodeal SDK's AdType (not served).
package com.appodeal.ads.modules.common.internal.adtype

enum class AdType { Banner, Mrec, Interstitial, Rewarded, Native;

    val displayName: String get() = name.lowercase()
}
