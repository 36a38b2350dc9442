/*
 * Three horizontal alignments, each pairing the string key returned by getKey with an integer
 * gravity value.
 */
package ads.render;

import keys.Keyed;

public enum Alignment2 implements Keyed {
  Left("left", 3),
  Center("center", 1),
  Right("right", 5);

  public final String key;
  public final int gravity;

  Alignment2(String key, int gravity) {
    this.key = key;
    this.gravity = gravity;
  }

  @Override
  public final String getKey() {
    return this.key;
  }
}
