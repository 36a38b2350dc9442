// Stand-in for a vendored Media3 subtitle parser, SsaParser (not served): it finds no cues.
package ssa

import bytes.Receiver
import subtitles.ParseOptions
import subtitles.SubtitleDecoder
import subtitles.TimedCues

class SsaParser(val initializationData: List<*>?) : SubtitleDecoder {
    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: Receiver<TimedCues>) {
    }

    override fun getCueReplacementBehavior(): Int = 1
}
