/*
 * Relays MediaPlayer buffering-progress updates, with the player and the percentage, to Mm.a
 * together with the listener captured at construction.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.inmobi.media.Mm;
import com.inmobi.media.m9_2;
import com.inmobi.media.n9_2;

public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final m9_2 listener;

    /**
     * Takes an n9_2 but stores it in an m9_2 field, so n9_2 must be assignable to m9_2.
     */
    public BufferingListener(n9_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        Mm.a(this.listener, mediaPlayer, i);
    }
}
