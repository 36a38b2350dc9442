// Stand-in for a media player's playback state (not served).
package vm

enum class j1_2 { START }
