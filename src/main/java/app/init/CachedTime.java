package app.init;

/**
 * enabled is static and shared by every instance. timestamp stays null until it is set.
 */
public final class CachedTime {

    public static boolean enabled = true;
    /** The last interstitial's show result; once one has shown, the start skips the ad check. */
    public static boolean isInterstitialShown;
    public Long timestamp;
}
