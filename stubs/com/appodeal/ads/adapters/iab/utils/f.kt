// Stand-in for the Appodeal SDK's click-url helpers (not served): with no ads there is no ad click url to open.
package com.appodeal.ads.adapters.iab.utils

import android.content.Context

object f {
    @JvmStatic
    fun d(url: String): String = url

    @JvmStatic
    fun e(context: Context, url: String) = Unit
}
