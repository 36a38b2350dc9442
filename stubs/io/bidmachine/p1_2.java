// Stand-in for BidMachine's event sender: with no network nothing is sent (p1_2, not served).
package io.bidmachine;

import errors.TrackingError;
import java.util.List;
import trackers.EventTracker;

public class p1_2 {
    public static void e(List<?> urls, EventTracker tracker, Object action, TrackingError error) {
    }
}
