// Stand-in for a vendored player's task scheduling (not served under this name): runs a task on a handler after a delay.
package scheduling;

import android.os.Handler;

import playback.PlaybackTask;

public final class TaskScheduler {
    public static void schedule(long delayMs, PlaybackTask task, Handler handler) {
        handler.postDelayed(task, delayMs);
    }
}
