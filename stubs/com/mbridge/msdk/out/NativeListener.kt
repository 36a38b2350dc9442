// Stand-in for the Mintegral SDK's NativeListener (not served): only its listener type.
package com.mbridge.msdk.out

class NativeListener {
    interface NativeAdListener {
        fun onAdLoaded(list: MutableList<Campaign>?, unitId: Int)

        fun onAdLoadError(errorMessage: String?)

        fun onAdClick(campaign: Campaign)

        fun onAdFramesLoaded(list: List<Frame>)

        fun onLoggingImpression(adType: Int)
    }
}
