// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class va {
    public static Object a(va target, Ne value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(va target, Ff first, ci_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static void a(va target, boolean flag, String text) {
    }

    public static void b(va target, boolean flag, String text) {
    }

    public static void a(va target) {
    }

    public static void b(va target) {
    }

    public static void c(va target) {
    }

    public static void a(va target, String text) {
    }

    public static void b(va target, String text) {
    }

    public static void c(va target, String text) {
    }

    public static void a(va target, String first, String second) {
    }

    public static void b(va target, String first, String second) {
    }

    public static void c(va target, String first, String second) {
    }

    public static void d(va target, String first, String second) {
    }

    public static void e(va target, String first, String second) {
    }

    public static void f(va target, String first, String second) {
    }
}
