// Stand-in for the media player's track group array (not public under this name) (not served).
package media

class TrackGroupSet(private val groups: Array<tracks.TrackGroupItem?>) {
    val length: Int get() = groups.size

    fun get(index: Int): tracks.TrackGroupItem? = groups[index]
}
