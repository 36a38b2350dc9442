// Stand-in for the media player's timeline (not public under this name): an empty timeline has no periods.
package mediatimeline;

public class MediaTimeline {
    public boolean isEmpty() {
        return true;
    }

    public PeriodInfo lookupPeriod(Object uid, PeriodInfo period) {
        return period;
    }
}
