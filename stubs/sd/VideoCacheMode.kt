// Stand-in for the IAB VAST cache mode of the ad SDK (sd.VideoCacheMode, not served).
package sd

enum class VideoCacheMode { Stream }
