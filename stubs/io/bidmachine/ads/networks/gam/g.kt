// Stand-in for a BidMachine comparator (not served): orders server URLs by priority.
package io.bidmachine.ads.networks.gam

import urls.ServerUrl

class g(val kind: Int) : Comparator<ServerUrl> {
    override fun compare(a: ServerUrl, b: ServerUrl): Int = a.priority.compareTo(b.priority)
}
