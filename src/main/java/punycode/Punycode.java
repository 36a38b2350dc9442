/*
 * Punycode helpers: the ACE prefix "xn--" as a ByteSequence, bias adaptation after each delta, and
 * mapping a digit value to its basic code point.
 */
package punycode;

import app.adapter2.FragmentHost;
import app.compat.MultiDispatch;

import bytes.ByteSequence;

public abstract class Punycode {

  public static final ByteSequence ACE_PREFIX;

  static {
    ByteSequence prefix = ByteSequence.DEFAULT;
    ByteSequence prefixFromIso = FragmentHost.fromString("xn--");
    ACE_PREFIX = prefixFromIso;
  }

  /**
   * Worked examples: adapt(1000, 1, true) gives 1000/700=1, then 1+1/1=2, skips the loop and
   * returns 72/40=1. adapt(2000, 2, false) gives 1000, then 1500, makes one loop pass to 42 with
   * k=36, and returns 1512/80+36=54.
   */
  public static int adapt(int delta, int numPoints, boolean firstTime) {
    int scaled = firstTime ? delta / 700 : delta / 2;
    scaled += scaled / numPoints;
    int k = 0;
    while (scaled > 455) {
      scaled /= 35;
      k += 36;
    }
    return ((scaled * 36) / (scaled + 38)) + k;
  }

  /**
   * Digits 0 to 25 map to 'a' to 'z', and 26 to 35 map to '0' to '9' (26+22=48). Larger digits go
   * to the error helper.
   */
  public static int digitToBasic(int digit) {
    if (digit < 26) {
      return digit + 97;
    }
    if (digit < 36) {
      return digit + 22;
    }
    MultiDispatch.throwIllegalStateWithInt(digit, "unexpected digit: ");
    return 0;
  }
}
