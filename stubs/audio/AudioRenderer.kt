// Stand-in for the media player's audio renderer (not public): its event dispatcher (not served).
package audio

class AudioRenderer(val eventDispatcher: EventDispatcher) {
    class EventDispatcher(val handler: Any?)
}
