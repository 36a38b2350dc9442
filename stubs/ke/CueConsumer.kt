// Stand-in for media3's Consumer<CuesWithTiming> (media3 1.2; ExoPlayer 2.19 lacks it).
package ke

import gg.CueSpan

fun interface CueConsumer {
    fun accept(span: CueSpan)
}
