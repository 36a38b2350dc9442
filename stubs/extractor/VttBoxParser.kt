// Stand-in for a vendored Media3 subtitle parser, VttBoxParser (not served): it finds no cues.
package extractor

import bytes.Receiver
import subtitles.ParseOptions
import subtitles.SubtitleDecoder
import subtitles.TimedCues

class VttBoxParser(val kind: Int) : SubtitleDecoder {
    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: Receiver<TimedCues>) {
    }

    override fun getCueReplacementBehavior(): Int = 2
}
