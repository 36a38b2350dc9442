// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class ci_2 {
    public static Object a(ci_2 target, boolean value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object A() {
        return null;
    }

    public static Object y() {
        return null;
    }

    public static Object f() {
        return null;
    }

    public static Object b(ci_2 target) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(ci_2 target) {
        return kotlin.Unit.INSTANCE;
    }
}
