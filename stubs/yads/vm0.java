// Stand-in for the Yandex Mobile Ads SDK's internal event call (not served): b, which MultiAdapter calls; no SDK, so it does nothing.
package yads;

public final class vm0 {
    public static void a(vk1 target, oc2 event) {
    }

    public static void b(oc2 event) {
    }
}
