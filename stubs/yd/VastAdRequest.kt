// Stand-in for the IAB VAST request of the ad SDK (yd.VastAdRequest, not served): loads nothing, so it never has an ad.
package yd

import android.content.Context
import sd.VideoCacheMode

class VastAdRequest {
    var cacheControl: VideoCacheMode? = null
    val vastAd: VastAd? = null

    fun load(context: Context, adMarkup: String?, listener: Any?) = Unit

    class VastAd(val c: MediaFile?)

    class MediaFile(val url: String?)
}
