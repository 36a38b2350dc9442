// Stand-in for an ads SDK's runtime holder (not served): get, which ServiceProvider calls; no SDK, so null.
package adsruntime;

public final class AdsRuntime {
    public static Object get() {
        return null;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
