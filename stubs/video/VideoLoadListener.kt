// Stand-in for an ad SDK's native video load listener (not served).
package video

interface VideoLoadListener {
    fun onVideoLoaded(source: VideoSource, uri: android.net.Uri)
    fun onVideoLoadFailed(source: VideoSource)
}
