// Stand-in for the Appodeal SDK's native ad view, which no registry serves: a frame holding the ad's part views.
package com.appodeal.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

open class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var titleView: View? = null
    var callToActionView: View? = null
    var descriptionView: View? = null
    var ratingView: View? = null
    var iconView: View? = null
    var mediaView: View? = null
    var adAttributionView: TextView? = null
    var adChoiceView: ViewGroup? = null
}
