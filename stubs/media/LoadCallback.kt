// Stand-in for the media player's loader callback (not served).
package media

interface LoadCallback {
    fun onRequestFinished(loader: SequenceLoader)
}
