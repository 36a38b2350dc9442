// Stand-in for the media player's audio manager lookup (not public under this name).
package audio;

import android.content.Context;
import android.media.AudioManager;

public final class AudioServices {
    public static AudioManager audioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
