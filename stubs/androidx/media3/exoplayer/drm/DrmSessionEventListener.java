// Stand-in for Media3's DrmSessionEventListener (not served; ExoPlayer 2 is): with no player there is nothing for it to do.
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    class EventDispatcher {
        public static void e(EventDispatcher dispatcher, DrmSessionEventListener listener, Exception error) {
        }
    }
}
