// Stand-in for the media player's media source holder snapshot (not public): its timeline.
package playercore;

import mediatimeline.MediaTimeline;

public class SourceSnapshot {
    public MediaTimeline timeline;
}
