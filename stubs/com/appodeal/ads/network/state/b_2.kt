// Stand-in for an Appodeal network-state listener (not served): never reports a change.
package com.appodeal.ads.network.state

class b_2(val owner: Any, val kind: Int)
