// Stand-in for Media3's AudioRendererEventListener (not served; ExoPlayer 2 is): with no player there is nothing for it to do.
package androidx.media3.exoplayer.audio;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    class EventDispatcher {
        public static void a(EventDispatcher dispatcher, boolean enabled) {
        }

        public static void h(EventDispatcher dispatcher, Format format, DecoderReuseEvaluation evaluation) {
        }
    }
}
