/*
 * Four sides keyed by lowercase names; opposite swaps left with right and top with bottom.
 */
package ads.render;

import keys.Keyed;

public enum Side implements Keyed {
  Left("left"),
  Top("top"),
  Right("right"),
  Bottom("bottom");

  public final String key;

  Side(String key) {
    this.key = key;
  }

  @Override
  public final String getKey() {
    return key;
  }

  public final Side opposite() {
    // The cases follow declaration order, so reordering the constants would break the pairing. The
    // default branch is not reached for these four constants.
    switch(this.ordinal()) {
      case 0:
        return Right;
      case 1:
        return Bottom;
      case 2:
        return Left;
      case 3:
        return Top;
      default:
        io.sentry.android.core.h0_2.p();
    }
    return null;
  }
}
