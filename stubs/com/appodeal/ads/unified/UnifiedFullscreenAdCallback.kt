// Stand-in for the Appodeal SDK's UnifiedFullscreenAdCallback (not served).
package com.appodeal.ads.unified

interface UnifiedFullscreenAdCallback : UnifiedAdCallback {
    fun onAdLoaded()

    fun onAdShown()

    fun onAdClosed()
}
