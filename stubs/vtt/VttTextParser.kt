// Stand-in for a vendored Media3 subtitle parser, VttTextParser (not served): it finds no cues.
package vtt

import bytes.Receiver
import subtitles.ParseOptions
import subtitles.SubtitleDecoder
import subtitles.TimedCues

class VttTextParser(val kind: Int) : SubtitleDecoder {
    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: Receiver<TimedCues>) {
    }

    override fun getCueReplacementBehavior(): Int = 1
}
