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
}
