// Stand-in for the Appodeal IAB adapter's click details (not served).
package com.appodeal.ads.adapters.iab.utils

class d(@JvmField val b: String? = null)
