// Stand-in for BidMachine's native video player (not served): no ads, so no ad and no media player.
package videoad;

import android.media.MediaPlayer;

import nativead.AdSource;
import nativead.NativeAdHolder;

public class NativeVideoPlayer {
    public NativeAdHolder nativeAd;
    public MediaPlayer mediaPlayer;
    public boolean clicked;
    public AdSource adSource;

    public boolean isPrepared() {
        return false;
    }

    public void stopPlayback() {
    }
}
