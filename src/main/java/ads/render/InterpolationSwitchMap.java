/*
 * Filled once at class load, mapping ordinals 0, 1 and 2 to 1, 2 and 3, so Bilinear at ordinal 2
 * yields case 3.
 */
package ads.render;

// ordinal lookup table for Interpolation
public abstract class InterpolationSwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[Interpolation.values().length];
    try {
      mapping[0] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[1] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[2] = 3;
    } catch (NoSuchFieldError ignored) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
