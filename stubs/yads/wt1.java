// Stand-in for the Yandex Mobile Ads SDK's internal extractor list (not served): a and d, which MultiAdapter calls; no SDK, so null and none.
package yads;

public final class wt1 {
    public static Object a(r43 value) {
        return null;
    }

    public static xo0[] d() {
        return new xo0[0];
    }
}
