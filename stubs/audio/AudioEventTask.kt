// Stand-in for the media player's audio event post: no listener, so nothing is told (not served).
package audio

class AudioEventTask(val dispatcher: AudioRenderer.EventDispatcher, val error: Exception, val kind: Int) : Runnable {
    override fun run() {}
}
