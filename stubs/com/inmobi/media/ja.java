// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class ja {
    public static Object a(ja target, a6 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(ja target) {
        return kotlin.Unit.INSTANCE;
    }

    public static void a(ja target) {
    }

    public static void b(ja target) {
    }

    public static void c(ja target) {
    }

    public static void e(ja target) {
    }
}
