// Stand-in for the media player's playback info (not public): its timeline, period and positions.
package playercore;

import mediasource.MediaPeriodKey;
import mediatimeline.MediaTimeline;

public class PlaybackState {
    public MediaTimeline timeline;
    public MediaPeriodKey periodId;
    public long requestedPositionUs;
    public long positionUs;
}
