package ru.zendetec.pinterest.downloader;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import org.robolectric.shadows.ShadowLooper;

/** Waits for the state that work on other threads (WorkManager, Room, Paging, the pin server, Glide) brings. */
final class Wait {
    /**
     * [value] once it is neither null nor false: the main looper is idled before each try, its clock [tickMillis] on
     * where a debounce or delay needs it. Fails after 30 s.
     */
    static <T> T until(long tickMillis, Supplier<T> value) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        for (;; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(tickMillis, TimeUnit.MILLISECONDS);
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            if (System.nanoTime() > end) throw new AssertionError("timed out after 30 s");
        }
    }

    static <T> T until(Supplier<T> value) throws InterruptedException {
        return until(0, value);
    }
}
