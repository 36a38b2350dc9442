// Stand-in for Appodeal native ad: its click callback and video; no ads, so clicks go nowhere (not served).
package nativead

class NativeAdController(val adProcessCallback: ClickCallback) {
    var videoUri: android.net.Uri? = null

    interface ClickCallback {
        fun processClickVerified(payload: Any?)
    }

    companion object {
        @JvmStatic
        fun notifyClicked(controller: NativeAdController) {}
    }
}
