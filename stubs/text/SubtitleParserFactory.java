// Stand-in for a vendored Media3 SubtitleParser.Factory (not served): which formats it parses, how their cues replace each other, and a parser for one.
package text;

import subtitles.SubtitleDecoder;

public interface SubtitleParserFactory {
    boolean isTextSubtitleMime(io.bidmachine.media3.common.Format format);

    int getTrackType(io.bidmachine.media3.common.Format format);

    SubtitleDecoder createParser(io.bidmachine.media3.common.Format format);
}
