// Stand-in for BidMachine's TrackEventType (not served).
package io.bidmachine;

public class TrackEventType {
    public static final TrackEventType InitLoading = new TrackEventType();

    public Object actionValue;
}
