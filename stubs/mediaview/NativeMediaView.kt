// Stand-in for Appodeal native media view: its state and loaded video (not served).
package mediaview

class NativeMediaView {
    var nativeMediaData: Any? = null
    var loadingVideo = false
    var state = 0
    var videoReady = false

    fun onVideoReady() {
        videoReady = true
    }

    fun updateState(state: Int) {
        this.state = state
    }
}
