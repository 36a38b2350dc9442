package punycode;

import app.subtitle.SubtitleMediaHelper;

public abstract class CharPairReader {

  public static final SubtitleMediaHelper charReader;

  static {
    SubtitleMediaHelper subtitleMediaHelper = new SubtitleMediaHelper();
    charReader = subtitleMediaHelper;
  }

  public static final int readCharPair(int i, String str) {
    return (str.charAt(i + 1) - '\u0000') + (str.charAt(i) << 7);
  }
}
