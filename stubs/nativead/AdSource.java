// Stand-in for BidMachine's native ad source (not served): no ads, so no playback tracker.
package nativead;

import tracking.PlaybackTracker;

public class AdSource {
    public PlaybackTracker getPlaybackTracker() {
        return null;
    }
}
