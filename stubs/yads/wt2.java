// Stand-in for the Yandex Mobile Ads SDK's internal initialization call (not served): a, which MultiAdapter calls; no SDK, so it does nothing.
package yads;

public final class wt2 {
    public static void a() {
    }
}
