// Stand-in for the Appodeal IAB adapter's click listener (not served).
package com.appodeal.ads.adapters.iab.utils

interface c {
    fun h(clickEvent: b_2)
}
