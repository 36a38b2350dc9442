// Stand-in for Media3's (ExoPlayer 2 is served instead) AudioSink (not served).
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    interface Listener {
    }

    final class AudioTrackConfig {
    }
}
