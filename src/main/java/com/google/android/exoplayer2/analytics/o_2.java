/*
 * Replays a decoder-counters analytics event to one listener. The selector b picks one of four
 * collector methods, and each receives the captured event time, the counters and the listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * {@link ListenerSet.Event} that passes {@link DecoderCounters}.
 */
public final class o_2 implements ListenerSet.Event {
    /**
     * Values 0, 1 and 2 select fixed targets; any other value falls through to Z.
     */
    public final int b;
    public final AnalyticsListener.EventTime c;
    public final DecoderCounters d;

    /**
     * Unlike the other event classes here, the selector is the last constructor argument.
     */
    public o_2(AnalyticsListener.EventTime eventTime, DecoderCounters counters, int i) {
        this.b = i;
        this.c = eventTime;
        this.d = counters;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.k(this.c, this.d, (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.c(this.c, this.d, (AnalyticsListener) listener);
                return;
            case 2:
                DefaultAnalyticsCollector.o(this.c, this.d, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.Z(this.c, this.d, (AnalyticsListener) listener);
                return;
        }
    }
}
