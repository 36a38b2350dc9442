/*
 * Maps StatusType ordinals to switch case numbers: ordinal 0 maps to 1, ordinal 1 maps to 2, and
 * every other ordinal stays 0.
 */
package app.download8;

import status.StatusType;

// Ordinal mapping of StatusType constants used by switch statements.
public abstract class StatusMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] mapping = new int[StatusType.values().length];
        try {
            mapping[0] = 1;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            mapping[1] = 2;
        } catch (final NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
