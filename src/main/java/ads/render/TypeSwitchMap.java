/*
 * Filled once at class load, mapping entries 0 to 3 to the values 1 to 4. The table is sized by
 * IntEnums.values(4), so the writes need that call to return at least four values, because only
 * NoSuchFieldError is caught.
 */
package ads.render;

// ordinal lookup table for a four-valued int enum
public abstract class TypeSwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[enums.IntEnums.values(4).length];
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
