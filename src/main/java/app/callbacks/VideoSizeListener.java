/*
 * Video-size listener whose owner is stored as an Object and cast by index: 0 treats it as an Ud
 * and calls Ud.a, and any other index treats it as an hc and calls hc.a, each with the player and
 * the new width and height.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.inmobi.media.Ud;
import com.inmobi.media.hc;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int index;
    public final Object owner;

    /**
     * The owner's type is not checked here; a mismatch with the index shows up as a
     * ClassCastException only when the video size changes.
     */
    public VideoSizeListener(Object obj, int i) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.index) {
            case 0:
                Ud.a((Ud) this.owner, mediaPlayer, i, i2);
                return;
            default:
                hc.a((hc) this.owner, mediaPlayer, i, i2);
                return;
        }
    }
}
