/*
 * Two orientations, portrait and landscape, each pairing its getKey string with an integer
 * screenOrientation value (7 and 6).
 */
package ads.render;

import keys.Keyed;

public enum Orientation implements Keyed {
  Portrait("portrait", 7),
  Landscape("landscape", 6);

  public final String key;
  public final int screenOrientation;

  Orientation(String key, int screenOrientation) {
    this.key = key;
    this.screenOrientation = screenOrientation;
  }

  @Override
  public final String getKey() {
    return this.key;
  }
}
