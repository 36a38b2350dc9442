// Stand-in for an Appodeal SDK internal callback holder: its waterfall listener (not served).
package com.appodeal.ads

class t3_2 {
    @JvmField var b: WaterfallListener? = null

    interface WaterfallListener {
        fun onWaterfallFinish(adType: String, request: Any?, filled: Boolean)
    }
}
