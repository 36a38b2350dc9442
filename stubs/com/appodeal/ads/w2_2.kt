// Stand-in for the Appodeal SDK's native ad lookup (not served): no native ad is bound to a view.
package com.appodeal.ads

import com.appodeal.ads.nativead.NativeAdView

object w2_2 {
    @JvmStatic
    fun a(view: NativeAdView): Any? = null

    @JvmStatic
    fun d(status: String): String = status
}
