/*
 * Appear and disappear events with lowercase keys; AdUnitConfig's short constructor keys its
 * trackers EnumMap by this enum.
 */
package ads.render;

import keys.Keyed;

public enum VisibilityEvent implements Keyed {
  Appear("appear"),
  Disappear("disappear");

  public final String key;

  VisibilityEvent(String key) {
    this.key = key;
  }

  @Override
  public final String getKey() {
    return key;
  }
}
