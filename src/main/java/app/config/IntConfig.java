/*
 * Wraps a single integer code in the base config class.
 */
package app.config;

public final class IntConfig extends io.sentry.config.a_2 {
    public IntConfig(int value) {
        super(value);
    }
}
