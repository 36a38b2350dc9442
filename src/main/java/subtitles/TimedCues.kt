package subtitles

import cues.SubtitleCue

/**
 * A group of subtitle cues with its start time and its duration, both in microseconds.
 */
class TimedCues(val cues: List<SubtitleCue>, val startTimeUs: Long, val durationUs: Long)
