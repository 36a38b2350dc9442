// Stand-in for Unity LevelPlay's LevelPlayBannerAdView (not served): an empty view of the size asked for.
package com.unity3d.mediation.banner

import android.content.Context
import android.widget.FrameLayout
import com.unity3d.mediation.LevelPlayAdSize

class LevelPlayBannerAdView(context: Context, val adSize: LevelPlayAdSize) : FrameLayout(context)
