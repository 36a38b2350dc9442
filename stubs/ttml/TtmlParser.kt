// Stand-in for a vendored Media3 subtitle parser, TtmlParser (not served): it finds no cues.
package ttml

import bytes.Receiver
import subtitles.ParseOptions
import subtitles.SubtitleDecoder
import subtitles.TimedCues

class TtmlParser : SubtitleDecoder {
    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: Receiver<TimedCues>) {
    }

    override fun getCueReplacementBehavior(): Int = 1
}
