// Stand-in for the myTracker SDK's playback scheduler (not served).
package com.my.tracker.obfuscated;

import playback.PlaybackTask;

public final class e0_2 {
    public interface c {
        void scheduleTask(long delay, PlaybackTask task);
    }
}
