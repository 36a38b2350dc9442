// Stand-in for an ad SDK's defaults (not served).
package util;

public final class Defaults {
    public static int value;
}
