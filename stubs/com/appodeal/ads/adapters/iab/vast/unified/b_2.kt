// Stand-in for the Appodeal IAB adapter's VAST ad (not served): reports clicks to its callback.
package com.appodeal.ads.adapters.iab.vast.unified

import com.appodeal.ads.adapters.iab.utils.b_2 as ClickEvent

class b_2(@JvmField val a: Callback) {
    interface Callback {
        fun onAdClicked(clickEvent: ClickEvent)
    }
}
