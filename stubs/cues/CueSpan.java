// Stand-in for a vendored player's timed cues (not served under this name): start, duration and cues.
package cues;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public class CueSpan {
    public long startTime;
    public long duration;
    public List<Cue> cues;
}
