package subtitles

import bytes.Receiver

/**
 * Parses a byte range into timed cues, delivers them to a receiver and reports how cues replace
 * one another.
 */
interface SubtitleDecoder {
    fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: Receiver<TimedCues>)

    fun getCueReplacementBehavior(): Int
}
