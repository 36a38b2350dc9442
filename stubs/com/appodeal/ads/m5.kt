// Stand-in for the Appodeal SDK's native view binder (not served): registers no views.
package com.appodeal.ads

import android.view.View
import com.appodeal.ads.nativead.NativeAdView

class m5(@JvmField var d_3: () -> Unit, @JvmField var f: () -> Unit) {
    @JvmField
    var g = false

    companion object {
        @JvmStatic
        fun d(names: Collection<*>): Boolean = names.isEmpty()

        @JvmStatic
        fun b(ad: Any?, view: NativeAdView, views: Map<View, String>) {
        }
    }
}
