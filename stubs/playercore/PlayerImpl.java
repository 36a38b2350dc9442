// Stand-in for the media player's implementation (not public): its context, audio session holder and play-when-ready change.
package playercore;

import android.content.Context;

public class PlayerImpl {
    public Context applicationContext;
    public com.appodeal.ads.q4_2 audioSessionHolder;
    public boolean playWhenReady;

    public void changePlayWhenReady(int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }
}
