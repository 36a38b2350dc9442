// Stand-in for BidMachine's video playback tracker (not served): no ads, nothing tracked.
package tracking;

public class PlaybackTracker {
}
