/*
 * A timer task that, on each run, posts a TaskDispatcher of kind 10 for its PeriodicCountdown
 * target to the countdown's handler. This moves each tick from the timer's thread onto the
 * handler's thread.
 */
package com.appodeal.ads.adapters.iab.unified;

import ads.timer.PeriodicCountdown;
import app.tasks2.TaskDispatcher;
import java.util.TimerTask;

public final class d extends TimerTask {
    public final Object target;
    public final int kind;

    public d(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PeriodicCountdown countdown = (PeriodicCountdown) this.target;
        countdown.handler.post(new TaskDispatcher(countdown, 10));
    }
}
