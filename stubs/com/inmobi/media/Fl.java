// Stand-in for the InMobi SDK's internal XML parse step (not served): a, which RequestTask runs; no SDK, so nothing is parsed.
package com.inmobi.media;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import org.xmlpull.v1.XmlPullParser;

public final class Fl {
    public static Object a(XmlPullParser parser, Ref.BooleanRef done, Fl step, Ref.ObjectRef<?> first, Ref.ObjectRef<?> second, ArrayList<?> items) {
        return Unit.INSTANCE;
    }

    public static Object a(XmlPullParser parser, Fl step) {
        return Unit.INSTANCE;
    }

    public static Object b(XmlPullParser parser, Fl step) {
        return Unit.INSTANCE;
    }

    public static Object c(XmlPullParser parser, Fl step) {
        return Unit.INSTANCE;
    }

    public static Object d(XmlPullParser parser, Fl step) {
        return Unit.INSTANCE;
    }

    public static Object e(XmlPullParser parser, Fl step) {
        return Unit.INSTANCE;
    }

    public static Object f(XmlPullParser parser, Fl step) {
        return Unit.INSTANCE;
    }

    public static Object g(XmlPullParser parser, Fl step) {
        return Unit.INSTANCE;
    }

    public static Object h(XmlPullParser parser, Fl step) {
        return Unit.INSTANCE;
    }

    public static Object a(XmlPullParser parser, Fl step, Ref.BooleanRef done) {
        return Unit.INSTANCE;
    }

    public static Object b(XmlPullParser parser, Fl step, Ref.BooleanRef done) {
        return Unit.INSTANCE;
    }

    public static Object a(XmlPullParser parser, Ref.BooleanRef done, Fl step, Ref.BooleanRef out) {
        return Unit.INSTANCE;
    }

    public static Object a(XmlPullParser parser, Fl step, Ref.BooleanRef done, Ref.BooleanRef out) {
        return Unit.INSTANCE;
    }
}
