// Stand-in for the Appodeal SDK's ad network registry (not served).
package com.appodeal.ads.initializing

import com.appodeal.ads.AdNetwork

interface e {
    fun a_6(s: String): AdNetwork?
}
