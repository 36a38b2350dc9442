/*
 * Table indexed by SwipeDirection ordinal that gives a 1-based case number, so ordinal 2
 * (RightLeft) maps to 3. It is filled once, when the class loads.
 */
package ads.render;

// ordinal lookup table for SwipeDirection
public abstract class DirectionSwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[SwipeDirection.values().length];
    try {
      mapping[0] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[1] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[2] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[3] = 4;
    } catch (NoSuchFieldError ignored) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
