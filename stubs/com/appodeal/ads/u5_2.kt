// Stand-in for an Appodeal SDK internal ad request (not served).
package com.appodeal.ads

class u5_2 {
    @JvmField var s: String? = null
    @JvmField var w: Boolean = false
    @JvmField var x: Boolean = false
}
