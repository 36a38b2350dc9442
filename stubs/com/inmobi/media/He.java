// Stand-in for an InMobi SDK internal provider (not served): the instances a merged supplier asks it for; no SDK, so there are none (null).
package com.inmobi.media;

public class He {
    public static Object a() {
        return null;
    }

    public static Object b() {
        return null;
    }

    public static Object c() {
        return null;
    }

    public static Object d() {
        return null;
    }

    public static Object e() {
        return null;
    }

    public static Object f() {
        return null;
    }

    public static Object g() {
        return null;
    }

    public static Object h() {
        return null;
    }

    public static Object i() {
        return null;
    }
}
