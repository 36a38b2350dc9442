/*
 * Immutable value holding a playback snapshot: a content position; a timeline with window index,
 * period id and position; a second timeline, window index and period id; and the buffered position
 * and total buffered duration. equals and hashCode both cover all ten fields, so equal snapshots
 * hash alike and can serve as map keys.
 */
package analytics;

import com.google.android.exoplayer2.Timeline;

import java.util.Objects;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

public final class PlaybackSnapshot {

    public final long contentPositionUs;
    public final Timeline timeline;
    public final int windowIndex;
    public final MediaPeriodId periodId;
    public final long positionUs;
    public final Timeline newTimeline;
    public final int newWindowIndex;
    public final MediaPeriodId newPeriodId;
    public final long bufferedPositionUs;
    public final long totalBufferedDurationUs;

    public PlaybackSnapshot(long contentPositionUs, Timeline timeline, int windowIndex,
                            MediaPeriodId periodId, long positionUs, Timeline newTimeline, int newWindowIndex,
                            MediaPeriodId newPeriodId, long bufferedPositionUs, long totalBufferedDurationUs) {
        this.contentPositionUs = contentPositionUs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.newTimeline = newTimeline;
        this.newWindowIndex = newWindowIndex;
        this.newPeriodId = newPeriodId;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PlaybackSnapshot that = (PlaybackSnapshot) o;
        // Primitive fields are compared first. timeline is compared with its own equals, so it
        // must be non-null here, while periodId, newTimeline and newPeriodId may be null.
        return contentPositionUs == that.contentPositionUs
                && windowIndex == that.windowIndex
                && positionUs == that.positionUs
                && newWindowIndex == that.newWindowIndex
                && bufferedPositionUs == that.bufferedPositionUs
                && totalBufferedDurationUs == that.totalBufferedDurationUs
                && timeline.equals(that.timeline)
                && Objects.equals(periodId, that.periodId)
                && Objects.equals(newTimeline, that.newTimeline)
                && Objects.equals(newPeriodId, that.newPeriodId);
    }

    @Override
    public int hashCode() {
        // Uses the same ten fields as equals, which keeps the two consistent.
        return Objects.hash(contentPositionUs, timeline, windowIndex, periodId, positionUs,
                newTimeline, newWindowIndex, newPeriodId, bufferedPositionUs, totalBufferedDurationUs);
    }
}
