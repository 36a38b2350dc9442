// Stand-in for BidMachine's TrackEventType (not served).
package io.bidmachine;

public class TrackEventType {
    public Object actionValue;
}
