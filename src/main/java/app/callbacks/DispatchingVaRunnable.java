/*
 * Runnable that calls va.b on its target for selector 0, va.c for 1, and va.a for any other value.
 */
package app.callbacks;

import com.inmobi.media.va;

public final class DispatchingVaRunnable implements Runnable {
    public final va target;
    public final int selector;

    public DispatchingVaRunnable(va target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                va.b(this.target);
                // Returning here instead of breaking has the same effect, because nothing follows
                // the switch.
                return;
            }
            case 1: {
                va.c(this.target);
                return;
            }
            default: {
                va.a(this.target);
                break;
            }
        }
    }
}
