// Stand-in for BidMachine's event tracker EventTracker (not served).
package trackers;

public interface EventTracker {
}
