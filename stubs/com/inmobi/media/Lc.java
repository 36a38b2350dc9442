// Stand-in for an InMobi SDK internal provider (not served): the instances a merged supplier asks it for; no SDK, so there are none (null).
package com.inmobi.media;

public class Lc {
    public static Object a() {
        return null;
    }

    public static Object a(Lc target) {
        return null;
    }

    public static Object b(Lc target) {
        return null;
    }

    public static Object c(Lc target) {
        return null;
    }

    public static Object d(Lc target) {
        return null;
    }

    public static Object e(Lc target) {
        return null;
    }
}
