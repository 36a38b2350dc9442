/*
 * Pairs a name with an AtomicLong counter seeded at construction, so threads can update the count
 * without a lock; the Logger is shared by the whole class.
 */
package app.tasks2;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class MraidListener {
    public static final Logger LOG = Logger.getLogger(MraidListener.class.getName());
    public final String name;
    public final AtomicLong counter;

    public MraidListener(String name, long initial) {
        this.name = name;
        this.counter = new AtomicLong(initial);
    }
}
