// Stand-in for the Yandex Mobile Ads SDK's internal task (not served): a, which a merged runnable calls; no SDK, so it does nothing.
package yads;

public class ze3 {
    public static void a(ze3 target) {
    }
}
