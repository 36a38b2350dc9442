// Stand-in for the media player's playlist timeline (not public): its child timelines.
package playercore;

import mediatimeline.MediaTimeline;

public class PlaylistTimeline extends MediaTimeline {
    public MediaTimeline[] timelines = new MediaTimeline[0];

    @Override
    public boolean isEmpty() {
        return timelines.length == 0;
    }
}
