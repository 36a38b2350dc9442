// Stand-in for the Yandex Mobile Ads SDK's internal job (not served): the four steps CallbackRunnable runs; no SDK, so they do nothing.
package yads;

public final class bm_2 {
    public static void a(bm_2 job) {
    }

    public static void b(bm_2 job) {
    }

    public static void c(bm_2 job) {
    }

    public static void d(bm_2 job) {
    }
}
