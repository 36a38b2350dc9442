// Stand-in for an ad SDK's playback progress (not served).
package common

class PlaybackProgress
