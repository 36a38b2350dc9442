// Stand-in for Appodeal's session state c (not served).
package com.appodeal.ads.utils.session;

public class c {
    public final b_2 b;

    public c(b_2 b) {
        this.b = b;
    }

    public static c a(c state, Object first, b_2 session, Object second, int mask) {
        return new c(session);
    }
}
