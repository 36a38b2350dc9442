// Stand-in for an ad SDK's view tracking listener (not served).
package tracking

interface TrackingListener {
    fun onTrackingStateChanged(state: TrackingState)
}
