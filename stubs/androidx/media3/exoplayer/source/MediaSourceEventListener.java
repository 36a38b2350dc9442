// Stand-in for Media3's MediaSourceEventListener (not served; ExoPlayer 2 is): with no player there is nothing for it to do.
package androidx.media3.exoplayer.source;

public interface MediaSourceEventListener {
    class EventDispatcher {
        public static void e(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaLoadData data) {
        }
    }
}
