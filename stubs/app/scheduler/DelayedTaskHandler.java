// Stand-in for an ad SDK's delayed-task scheduler (not served; the tree names it app.scheduler): the handler field ActionDispatcher arm 24 reads, never set.
package app.scheduler;

import android.os.Handler;

public final class DelayedTaskHandler {
    public Handler handler;
}
