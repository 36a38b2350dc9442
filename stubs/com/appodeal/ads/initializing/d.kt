// Stand-in for the Appodeal SDK's ad network description (not served).
package com.appodeal.ads.initializing

data class d(val name: String, val adapterVersion: String, val version: String)
