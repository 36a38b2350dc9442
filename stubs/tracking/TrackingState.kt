// Stand-in for an ad SDK's view tracking state (not served).
package tracking

enum class TrackingState { VISIBLE, HIDDEN }
