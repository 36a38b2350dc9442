// Stand-in for a vendored Media3 subtitle parser, SubripParser (not served): it finds no cues.
package subrip

import bytes.Receiver
import subtitles.ParseOptions
import subtitles.SubtitleDecoder
import subtitles.TimedCues

class SubripParser : SubtitleDecoder {
    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: Receiver<TimedCues>) {
    }

    override fun getCueReplacementBehavior(): Int = 1
}
