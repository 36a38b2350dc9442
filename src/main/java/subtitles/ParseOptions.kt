package subtitles

/**
 * Options for one subtitle parse: a start time in microseconds, and whether every cue is output.
 */
class ParseOptions(val startTimeUs: Long, val outputAllCues: Boolean)
