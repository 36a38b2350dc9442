// Stand-in for an Appodeal IAB adapter helper (not served): with no ads, it has nothing to hand the items to.
package com.appodeal.ads.adapters.iab.unified

object a_2 {
    @JvmStatic
    fun v(items: Any?) {}
}
