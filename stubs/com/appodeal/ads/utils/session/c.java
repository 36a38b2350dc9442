// Stand-in for Appodeal's session state c (not served).
package com.appodeal.ads.utils.session;

import java.util.List;

public class c {
    public final AppTimes a;
    public final b_2 b;
    public final List<?> c;

    public c(b_2 b) {
        this(null, b, null);
    }

    public c(AppTimes a, b_2 b, List<?> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static c a(c state, Object first, b_2 session, Object second, int mask) {
        return new c((mask & 1) != 0 ? state.a : (AppTimes) first, session, (mask & 4) != 0 ? state.c : (List<?>) second);
    }
}
