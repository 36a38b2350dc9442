/*
 * Runnable that hands its Dk target to Dk.a for selector 0, to Dk.b for 1, and to Dk.c for any
 * other value.
 */
package app.callbacks;

import com.inmobi.media.Dk;

public final class DispatchingDkRunnable implements Runnable {
    public final Dk target;
    public final int selector;

    public DispatchingDkRunnable(Dk dk, int selector) {
        this.selector = selector;
        this.target = dk;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                Dk.a(this.target);
                break;
            }
            case 1: {
                Dk.b(this.target);
                break;
            }
            // Selectors other than 0 and 1, such as 2 or -1, all reach Dk.c.
            default: {
                Dk.c(this.target);
                break;
            }
        }
    }
}
