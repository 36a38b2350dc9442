// Stand-in for the Appodeal IAB adapter's MRAID load parameters (not served); e holds the markup.
package com.appodeal.ads.adapters.iab.mraid.unified

class a_2(
    @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: String?, @JvmField val f: Any?,
    @JvmField val g: Any?, @JvmField val h: Any?, @JvmField val i: Any?, @JvmField val j: Any?, @JvmField val k: Any?,
    @JvmField val l: Any?, @JvmField val m: Any?,
)
