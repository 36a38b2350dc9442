// Stand-in for media3's SubtitleParser.OutputOptions and CuesWithTiming (media3 1.2; ExoPlayer 2.19 has neither).
package gg

import com.google.android.exoplayer2.text.Cue

class CueRange(@JvmField val startTimeUs: Long, @JvmField val outputAllCues: Boolean)

class CueSpan(@JvmField val cues: List<Cue>, @JvmField val startTimeUs: Long, @JvmField val durationUs: Long)
