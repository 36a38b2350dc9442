// Stand-in for the Yandex Mobile Ads SDK's internal extractor list (not served): a, which MultiAdapter calls; no SDK, so none.
package yads;

public final class yi2 {
    public static xo0[] a() {
        return new xo0[0];
    }
}
