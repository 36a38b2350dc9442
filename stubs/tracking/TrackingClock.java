// Stand-in for Moloco's tracking clock TrackingClock (not served).
package tracking;

public class TrackingClock {
}
