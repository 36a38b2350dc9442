/*
 * Holds a lookup table sized to the number of RenderMode constants. It maps positions 0, 1 and 2
 * to the case numbers 1, 2 and 3; any further position stays 0.
 */
package ad.phase;

import app.callback.RenderMode;

public abstract class AdStateSwitchMap {
    public static final int[] $SwitchMap$ads$render$RenderMode = new int[RenderMode.values().length];

    static {
        try {
            $SwitchMap$ads$render$RenderMode[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$ads$render$RenderMode[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$ads$render$RenderMode[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
