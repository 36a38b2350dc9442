// Stand-in for a vendored Media3 subtitle parser, Tx3gParser (not served): it finds no cues.
package tx3g

import bytes.Receiver
import subtitles.ParseOptions
import subtitles.SubtitleDecoder
import subtitles.TimedCues

class Tx3gParser(val initializationData: List<*>?) : SubtitleDecoder {
    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: Receiver<TimedCues>) {
    }

    override fun getCueReplacementBehavior(): Int = 2
}
