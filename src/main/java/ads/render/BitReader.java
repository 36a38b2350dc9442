/*
 * Reads values from a string of '0' and '1' characters and advances position after each read.
 * Every read first calls ensureBits, which returns early when position plus the requested length
 * fits in the string and otherwise passes a message to ThrowingHelper.
 */
package ads.render;

import java.util.Locale;

public final class BitReader {
  public int position;
  public final String bits;

  public BitReader(int position, String bits) {
    // This constructor rejects a starting position of 0 with a NullPointerException; the
    // one-argument constructor starts at 0.
    if (position == 0) {
      throw null;
    }
    this.position = position;
    Locale locale = Locale.ENGLISH;
    this.bits = runtime.AdsRuntime.lowercase(locale, bits, locale);
  }

  public BitReader(String bits) {
    this.bits = bits;
  }

  public void ensureBits(int length) {
    if (this.position + length <= this.bits.length()) {
      return;
    }
    app.dispatch2.ThrowingHelper.throwIllegalArgumentMessage("Not enough bits");
  }

  public boolean readBoolean() {
    ensureBits(1);
    int index = this.position++;
    return this.bits.charAt(index) == '1';
  }

  public int readBits(int count) {
    ensureBits(count);
    int value = 0;

    for(int i = 0; i < count; ++i) {
      int index = this.position++;
      // Bits are read most-significant first: reading "101" from position 0 gives 1, then 2, then
      // 5. Any character other than 1 counts as 0, and for counts above 32 the earliest bits shift
      // out.
      value = value << 1 | (this.bits.charAt(index) == '1' ? 1 : 0);
    }

    return value;
  }

  public void skipBits(int count) {
    ensureBits(count);
    this.position += count;
  }
}
