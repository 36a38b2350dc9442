// Stand-in for Appodeal view pre-draw waiter (not served): views to wait for, a countdown and the action run when all are drawn.
package com.appodeal.ads.segments;

public final class e {
    public final Object c;
    public int b;
    public Object d_3;

    public e(Object views, int count, Object onAllDrawn) {
        this.c = views;
        this.b = count;
        this.d_3 = onAllDrawn;
    }
}
