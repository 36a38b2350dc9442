// Stand-in for Media3's (ExoPlayer 2 is served instead) DefaultAudioSink (not served).
package androidx.media3.exoplayer.audio;

import android.media.AudioTrack;
import android.os.Handler;
import androidx.media3.common.util.ConditionVariable;

public class DefaultAudioSink {
    public static void a(AudioTrack track, AudioSink.Listener listener, Handler handler, AudioSink.AudioTrackConfig config, ConditionVariable released) {
    }
}
