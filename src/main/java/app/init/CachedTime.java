package app.init;

/**
 * enabled is static and shared by every instance. timestamp stays null until it is set.
 */
public final class CachedTime {

    public static boolean enabled = true;
    public Long timestamp;
}
