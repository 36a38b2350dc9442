// Stand-in for an InMobi SDK native-ad listener part (not served): the two a calls ActionDispatcher makes; no SDK, so they do nothing.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

public final class Hc {
    public static void a(Hc listener, AdMetaInfo info, InMobiNative ad) {
    }

    public static void a(Hc listener, InMobiAdRequestStatus status, InMobiNative ad) {
    }

    public static Object a(Hc listener, be_2 part, AdMetaInfo info, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(Hc listener, gk_2 state, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(Hc listener, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(Hc listener, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(Hc listener, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(Hc listener, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(Hc listener, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f(Hc listener, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object g(Hc listener, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h(Hc listener, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }
}
