// Stand-in for Okio's AsyncTimeout internals as an ad SDK bundles them (not served): a timeout node and the watchdog's shared state (h: the queue, i: the idle sentinel, k_3: its condition, l_3 and m: the idle wait in ms and ns).
package no;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class d {
    public static final ReentrantLock LOCK = new ReentrantLock();
    public static final Condition k_3 = LOCK.newCondition();
    public static final long l_3 = 60000L;
    public static final long m = TimeUnit.MILLISECONDS.toNanos(l_3);
    public static final app.adapter.x_2 h = new app.adapter.x_2();
    public static d i;

    public long c;
    public boolean a;
    public long deadlineNanoTime;
    public long g;
    public int e;
    public int f;

    public long c() {
        return deadlineNanoTime;
    }
}
