// Stand-in for a merged Runnable of Appodeal's IAB adapter utils (not served): with no ad shown there is nothing to do.
package com.appodeal.ads.adapters.iab.utils

class a_2(@JvmField val a: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
