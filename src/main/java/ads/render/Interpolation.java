/*
 * Three interpolation kinds keyed by lowercase names; InterpolationSwitchMap is built over their
 * ordinals.
 */
package ads.render;

import keys.Keyed;

public enum Interpolation implements Keyed {
  Linear("linear"),
  Radial("radial"),
  Bilinear("bilinear");

  public final String key;

  Interpolation(String key) {
    this.key = key;
  }

  @Override
  public final String getKey() {
    return key;
  }
}
