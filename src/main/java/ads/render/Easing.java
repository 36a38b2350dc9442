/*
 * Four easing modes, each carrying the lowercase key returned by getKey.
 */
package ads.render;

import keys.Keyed;

public enum Easing implements Keyed {
  Linear("linear"),
  EaseIn("ease_in"),
  EaseOut("ease_out"),
  EaseInOut("ease_in_out");

  public final String key;

  Easing(String key) {
    this.key = key;
  }

  @Override
  public final String getKey() {
    return key;
  }
}
