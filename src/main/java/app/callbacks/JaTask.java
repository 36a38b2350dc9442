/*
 * Runnable that calls one of four static ja methods on the captured target, so a single class
 * stands for four different deferred actions.
 */
package app.callbacks;

import com.inmobi.media.ja;

public final class JaTask implements Runnable {
    public final int index;
    public final ja target;

    public JaTask(ja target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Index mapping: 0 runs c, 1 runs a, 2 runs e, and anything else, such as 3 or -1, runs b.
        switch (this.index) {
            case 0:
                ja.c(this.target);
                return;
            case 1:
                ja.a(this.target);
                return;
            case 2:
                ja.e(this.target);
                return;
            default:
                ja.b(this.target);
                return;
        }
    }
}
