// Stand-in for an ad SDK's native video source (not served).
package video

class VideoSource(val url: String?)
