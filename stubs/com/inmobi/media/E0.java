// Stand-in for an InMobi SDK internal provider (not served): the instances a merged supplier asks it for; no SDK, so there are none (null).
package com.inmobi.media;

public class E0 {
    public static Object a() {
        return null;
    }

    public static Object b() {
        return null;
    }
}
