package app.events2;

import um.a_2;
import vm.h1_2;
import vm.p_2;

public final class EventBus {
    public static final EventBus instance = new EventBus();

    /**
     * Static, so every caller shares this one stream, created once at class load.
     */
    public static final h1_2 events =
            p_2.a(
                    1,
                    0,
                    a_2.DROP_OLDEST);
}
