// Stand-in for Unity LevelPlay's LevelPlayBannerAdViewListener (not served).
package com.unity3d.mediation.banner

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo

/**
 * Unlike LevelPlay's, lacks onAdExpanded, onAdCollapsed and onAdLeftApplication.
 */
interface LevelPlayBannerAdViewListener {
    fun onAdLoaded(adInfo: LevelPlayAdInfo)

    fun onAdLoadFailed(error: LevelPlayAdError)

    fun onAdDisplayed(adInfo: LevelPlayAdInfo)

    fun onAdDisplayFailed(adInfo: LevelPlayAdInfo, error: LevelPlayAdError)

    fun onAdClicked(adInfo: LevelPlayAdInfo)
}
