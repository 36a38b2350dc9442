// Stand-in for the Yandex Mobile Ads SDK's internal task (not served): b, which a merged runnable calls; no SDK, so it does nothing.
package yads;

public class vg0 {
    public static void b(kotlin.jvm.internal.Ref.ObjectRef target) {
    }
}
