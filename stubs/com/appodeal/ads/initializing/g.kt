// Stand-in for the Appodeal SDK's list of known ad networks (not served): none is served, so the list is empty.
package com.appodeal.ads.initializing

enum class g(@JvmField val b: String, @JvmField val c: String)
