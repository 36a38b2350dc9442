// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class a2_2 {
    public static Object a(a2_2 target, a6 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(a2_2 target) {
        return kotlin.Unit.INSTANCE;
    }

    public static void a(a2_2 target) {
    }

    public static void b(a2_2 target) {
    }

    public static void c(a2_2 target) {
    }

    public static void d(a2_2 target) {
    }

    public static void f(a2_2 target) {
    }
}
