// Stand-in for the Yandex Mobile Ads SDK's internal listener call (not served): a, which ThrowingHelper calls; no SDK, so it does nothing.
package yads;

public final class hq2 {
    public static void a(fq2 listener) {
    }
}
