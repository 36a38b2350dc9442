// Stand-in for a Yandex Mobile Ads SDK internal event call (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package yads;

public final class sm0 {
    public static void a(tg3 target, oc2 event) {
    }
}
