// Stand-in for the Yandex Mobile Ads SDK's internal loader call (not served): a, which MultiAdapter calls; no SDK, so it does nothing.
package yads;

public final class xa0 {
    public static void a(te_2 result, pu0 callback) {
    }

    public void d() {
    }
}
