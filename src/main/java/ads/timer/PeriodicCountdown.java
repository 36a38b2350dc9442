/*
 * Starts a repeating one-second timer for delays longer than one second, and otherwise calls
 * onShortDelay at once. The timer task receives this object, so it can reach onTick, lastDelay and
 * handler.
 */
package ads.timer;

import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.adapters.iab.unified.d;

import java.util.Timer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PeriodicCountdown {
    public final Function1 onTick;
    public final Function0 onShortDelay;
    public long lastDelay;
    public Timer timer;
    public final Handler handler;

    public PeriodicCountdown(Function1 onTick, Function0 function0) {
        this.onTick = onTick;
        this.onShortDelay = function0;
        this.lastDelay = 0L;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Exactly 1000 is not over the limit, so schedule(1000) calls onShortDelay, while
     * schedule(5000) stores 5000 and starts ticks at 0, 1000 and 2000 ms and onward until
     * cancelled.
     */
    public final void schedule(long delay) {
        if (delay > 1000) {
            this.lastDelay = delay;
            Timer currentTimer = this.timer;
            // Cancelling the previous timer before replacing it keeps one repeating task per
            // instance; otherwise an earlier timer would keep ticking alongside the new one.
            if (currentTimer != null) {
                currentTimer.cancel();
            }
            // Passing false makes the timer thread non-daemon.
            Timer timer = new Timer(false);
            timer.scheduleAtFixedRate(new d(this, 4), 0L, 1000L);
            this.timer = timer;
            return;
        }
        this.onShortDelay.invoke();
    }
}
