/*
 * Packs an int, two longs and a target into a Runnable whose case number decides, when run, which
 * method receives them. Most cases forward the three values unchanged. Case 2 instead builds a
 * BandwidthEvent for the most recently tracked period and sends it through the listener's
 * collector.
 */
package androidx.media3.exoplayer.audio;

import analytics.EventCollector;
import analytics.PeriodTracker;
import analytics.PlaybackSnapshot;

import bandwidth.BandwidthEvent;

import com.google.common.collect.Iterables;
import com.zmaticoo.sdk.video.exo.audio.v_2;

import media.PeriodKey;

import meter.MeterListener;

import yads.uk_2;
import yads.xl_2;
import yads.yl_2;

public final class d implements Runnable {
    public final int b;
    public final Object f;
    public final int c;
    public final long d;
    public final long e;

    /**
     * The constructor takes the index first and the target last, but every branch of run passes c,
     * d and e in that order.
     */
    public d(int index, int caseId, long first, long second, Object target) {
        this.b = caseId;
        this.f = target;
        this.c = index;
        this.d = first;
        this.e = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                AudioRendererEventListener.EventDispatcher.b((AudioRendererEventListener.EventDispatcher) this.f, this.c, this.d, this.e);
                return;
            case 1:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.f((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.f, this.c, this.d, this.e);
                return;
            case 2:
                MeterListener meterListener = (MeterListener) this.f;
                EventCollector collector = meterListener.collector;
                PeriodTracker tracker = collector.periodTracker;
                // With no tracked periods, lastPeriod is null and snapshotFor receives null;
                // otherwise Iterables.getLast takes the final element, for example the third of
                // three periods.
                PeriodKey lastPeriod = tracker.periods.isEmpty() ? null : (PeriodKey) Iterables.getLast(tracker.periods);
                PlaybackSnapshot snapshot = collector.snapshotFor(lastPeriod);
                BandwidthEvent event = new BandwidthEvent(snapshot, this.c, this.d, this.e);
                // The same snapshot that built the event is passed again, with 1006 as the event
                // id.
                collector.sendEvent(snapshot, 1006, event);
                return;
            case 3:
                ((uk_2) this.f).a(this.c, this.d, this.e);
                return;
            case 4:
                xl_2 dispatcher = (xl_2) this.f;
                yl_2.a(dispatcher, this.c, this.d, this.e);
                return;
            default:
                ((v_2) this.f).a(this.c, this.d, this.e);
                return;
        }
    }
}
