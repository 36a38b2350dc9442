/*
 * Four swipe directions whose key names the end side, so LeftRight has the key right and BottomTop
 * has the key top.
 */
package ads.render;

import keys.Keyed;

public enum SwipeDirection implements Keyed {
  LeftRight("right"),
  TopBottom("bottom"),
  RightLeft("left"),
  BottomTop("top");

  public final String key;

  SwipeDirection(String key) {
    this.key = key;
  }

  @Override
  public final String getKey() {
    return key;
  }
}
