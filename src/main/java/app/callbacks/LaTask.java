/*
 * Runnable that calls one of three single-argument la_2 methods on the captured owner: index 0
 * runs b, 1 runs c, and anything else runs a.
 */
package app.callbacks;

import com.inmobi.media.la_2;

public final class LaTask implements Runnable {
    public final int index;
    public final la_2 owner;

    public LaTask(la_2 owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                la_2.b(this.owner);
                return;
            case 1:
                la_2.c(this.owner);
                return;
            default:
                la_2.a(this.owner);
                return;
        }
    }
}
