/*
 * Holds the queued media period ids and the playing, reading and loading ids, plus a map from
 * those ids to a timeline that still contains each one. findPlayingPeriod matches the player's
 * current content or ad position against a list of ids through isMatchingPeriod.
 * updatePeriodTimelines rebuilds the map from the fields as they stand, so periods and the three
 * ids should be set before it runs. Ids the new timeline no longer contains keep the timeline they
 * were mapped to before.
 */
package analytics;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import media.Period;
import media.Player;
import media.Timeline;

import java.util.Objects;

import player.ExoPlayerImpl;

import source.MediaPeriodId;

import support.Util;

public final class MediaPeriodQueue {

    public final Period timeline;
    public ImmutableList periods;
    public ImmutableMap periodTimelines;
    public MediaPeriodId playingPeriodId;
    public MediaPeriodId readingPeriodId;
    public MediaPeriodId loadingPeriodId;

    public MediaPeriodQueue(Period period) {
        this.timeline = period;
        this.periods = ImmutableList.of();
        this.periodTimelines = ImmutableMap.of();
    }

    /**
     * Finds the uid of the player's current period (null for an empty timeline) and, during
     * content, the next ad group index. It then returns the first id in periods that matches,
     * falls back to currentPeriodId only when periods is empty, and otherwise returns null. The
     * period argument is filled in by getPeriod.
     */
    public static MediaPeriodId findPlayingPeriod(Player player, ImmutableList periods,
                                                  MediaPeriodId currentPeriodId, Period period) {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) player;
        Timeline timeline = exoPlayerImpl.getCurrentTimeline();
        exoPlayerImpl.verifyApplicationThread();
        int i = 0;
        int currentPeriodIndex = exoPlayerImpl.playbackInfo.timeline.isEmpty() ? 0
                : exoPlayerImpl.playbackInfo.timeline.getIndexOfPeriod(exoPlayerImpl.playbackInfo.periodId.periodUid);
        Object obj = timeline.isEmpty() ? null : timeline.getUidOfPeriod(currentPeriodIndex);
        int i2 = -1;
        if (!exoPlayerImpl.isPlayingAd() && !timeline.isEmpty()) {
            // The content position in ms is turned into µs and made relative to the period start:
            // 10000 ms with positionInWindowUs 2000000 looks up 8000000 µs. During an ad, or with
            // an empty timeline, the index stays -1.
            i2 = timeline.getPeriod(currentPeriodIndex, period, false)
                    .getAdGroupIndexAfterPositionUs(Util.msToUs(exoPlayerImpl.getContentPosition())
                    - period.positionInWindowUs);
        }
        while (i < periods.size()) {
            MediaPeriodId periodId = (MediaPeriodId) periods.get(i);
            if (isMatchingPeriod(periodId, obj, exoPlayerImpl.isPlayingAd(),
                    exoPlayerImpl.getCurrentAdGroupIndex(), exoPlayerImpl.getCurrentAdIndexInGroup(), i2)) {
                return periodId;
            }
            i++;
        }
        if (periods.isEmpty() && currentPeriodId != null &&
                isMatchingPeriod(currentPeriodId, obj, exoPlayerImpl.isPlayingAd(),
                        exoPlayerImpl.getCurrentAdGroupIndex(), exoPlayerImpl.getCurrentAdIndexInGroup(), i2)) {
            return currentPeriodId;
        }
        return null;
    }

    public static boolean isMatchingPeriod(MediaPeriodId periodId, Object obj, boolean isAd, int i,
                                            int i2, int i3) {
        Object uid = periodId.periodUid;
        int groupIndex = periodId.adGroupIndex;
        // An id for another period, or any id when obj is null, never matches.
        boolean equals = uid.equals(obj);
        boolean matches = false;
        if (!equals) {
            return false;
        }
        // An ad id must match both the playing ad group and the ad index; a content id must have
        // no ad group (-1) and the same next ad group index as the player.
        if (isAd && groupIndex == i && periodId.adIndexInGroup == i2) {
            matches = true;
        }
        if (!isAd && groupIndex == -1 && periodId.nextAdGroupIndex == i3) {
            matches = true;
        }
        return matches;
    }

    /**
     * Null ids are skipped. An id still found in the current timeline maps to it; otherwise the
     * timeline stored for it earlier is kept, and with none the id is left out of the new map.
     */
    public void putPeriodTimeline(ImmutableMap.Builder builder, MediaPeriodId periodId, Timeline currentTimeline) {
        if (periodId != null) {
            if (currentTimeline.getIndexOfPeriod(periodId.periodUid) != -1) {
                builder.put(periodId, currentTimeline);
                return;
            }
            Timeline timeline = (Timeline) this.periodTimelines.get(periodId);
            if (timeline != null) {
                builder.put(periodId, timeline);
            }
        }
    }

    public void updatePeriodTimelines(Timeline currentTimeline) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // When periods is non-empty, the reading and loading ids are not mapped.
        if (!this.periods.isEmpty()) {
            for (int i = 0; i < this.periods.size(); i++) {
                putPeriodTimeline(builder, (MediaPeriodId) this.periods.get(i), currentTimeline);
            }
            // The playing id is added only when it is not already queued, and the equality checks
            // below skip ids already put, because buildOrThrow throws on duplicate keys.
            if (!this.periods.contains(this.playingPeriodId)) {
                putPeriodTimeline(builder, this.playingPeriodId, currentTimeline);
            }
        } else {
            putPeriodTimeline(builder, this.readingPeriodId, currentTimeline);
            if (!Objects.equals(this.loadingPeriodId, this.readingPeriodId)) {
                putPeriodTimeline(builder, this.loadingPeriodId, currentTimeline);
            }
            if (!Objects.equals(this.playingPeriodId, this.readingPeriodId) && !Objects.equals(this.playingPeriodId, this.loadingPeriodId)) {
                putPeriodTimeline(builder, this.playingPeriodId, currentTimeline);
            }
        }
        this.periodTimelines = builder.buildOrThrow();
    }
}
