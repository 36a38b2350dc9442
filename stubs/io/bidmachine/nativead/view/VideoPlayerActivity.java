// Stand-in for BidMachine's full-screen video player activity (not served): no ads, nothing to play.
package io.bidmachine.nativead.view;

import android.app.Activity;

import tracking.PlaybackTracker;
import videoad.NativeVideoPlayer;

public class VideoPlayerActivity extends Activity {
    public static NativeVideoPlayer f;
    public static PlaybackTracker g;
}
