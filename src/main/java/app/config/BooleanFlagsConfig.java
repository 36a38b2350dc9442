/*
 * Holds two boolean flags alongside a base config built with the fixed code 11.
 */
package app.config;

public final class BooleanFlagsConfig extends io.sentry.config.a_2 {
    public final boolean first;
    public final boolean second;

    public BooleanFlagsConfig(boolean firstFlag, boolean secondFlag) {
        super(11);
        this.first = firstFlag;
        this.second = secondFlag;
    }
}
