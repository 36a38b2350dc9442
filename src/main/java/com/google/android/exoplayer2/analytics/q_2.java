/*
 * Replays an analytics event that carries an int and a long. The constructor used sets b: (time,
 * int, long) gives 0, which routes to O, and (time, long, int) gives 1, which routes to e. Both
 * targets receive the int before the long, so only the choice of constructor decides which handler
 * runs.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Listener invocation carrying an {@link AnalyticsListener.EventTime}, an int and a long.
 */
public final class q_2 implements ListenerSet.Event {
    /**
     * Fixed by the constructor, so only the values 0 and 1 are ever used.
     */
    public final int b;
    public final AnalyticsListener.EventTime c;
    public final int e;
    public final long d;

    public q_2(AnalyticsListener.EventTime eventTime, int intValue, long longValue) {
        this.b = 0;
        this.c = eventTime;
        this.e = intValue;
        this.d = longValue;
    }

    public q_2(AnalyticsListener.EventTime eventTime, long longValue, int intValue) {
        this.b = 1;
        this.c = eventTime;
        this.d = longValue;
        this.e = intValue;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.O(this.c, this.e, this.d, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.e(this.c, this.e, this.d, (AnalyticsListener) listener);
                return;
        }
    }
}
