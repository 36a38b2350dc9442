// Stand-in for an ad SDK's player prepared listener (not served).
package playback

interface PlaybackListener {
    fun onPrepared()
}
