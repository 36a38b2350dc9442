// Stand-in for a player's subtitle-transcoding track output (not served under this name).
package subtitle

import media.TrackWriter

class TextTrackWriter(val delegate: TrackWriter, val factory: ParserFactory) : TrackWriter {
    var parsingEnded = false
}
