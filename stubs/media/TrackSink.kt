// Stand-in for a player's extractor output (not served under this name).
package media

interface TrackSink {
    fun track(i: Int, type: Int): TrackWriter
    fun endTracks()
    fun seekIndex(index: SeekIndex)
}
