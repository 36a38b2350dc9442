/*
 * One shared ConfigKey named "default", built once when the class loads.
 */
package app.tasks2;

import core.ConfigKey;

public final class Constants {
    public static final ConfigKey DEFAULT_KEY = new ConfigKey("default");
}
