// Stand-in for Appodeal's shared state: the no-location flag c4_2 (not served).
package com.appodeal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public class c4_2 {
    public static final c4_2 b = new c4_2();
    public final State a = new State();

    public static final class State {
        public final Object g = new AtomicBoolean(true);
    }
}
