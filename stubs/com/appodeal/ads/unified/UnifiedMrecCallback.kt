// Stand-in for the Appodeal SDK's UnifiedMrecCallback (not served).
package com.appodeal.ads.unified

import android.view.View

interface UnifiedMrecCallback : UnifiedAdCallback {
    fun onAdLoaded(view: View)
}
