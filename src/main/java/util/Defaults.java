package util;

/**
 * Holds a single compile-time constant, zero.
 */
public final class Defaults {

    public static final int value = 0;
}
