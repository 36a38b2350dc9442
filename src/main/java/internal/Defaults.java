/*
 * Holds one shared UTC TimeZone, looked up once at class load.
 */
package internal;

import java.util.TimeZone;

public final class Defaults {

    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");
}
