// Stand-in for the Appodeal IAB adapter's VAST load parameters (not served); c holds the markup.
package com.appodeal.ads.adapters.iab.vast.unified

class c(
    @JvmField val b: Any?, @JvmField val c: String?, @JvmField val d: Any?, @JvmField val e: Any?, @JvmField val g: Any?,
    @JvmField val f: Any?, @JvmField val h: Any?,
)
