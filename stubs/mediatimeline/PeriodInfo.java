// Stand-in for the media player's timeline period (not public under this name): its offset in the window.
package mediatimeline;

public class PeriodInfo {
    public long positionInWindowUs;
}
