/*
 * Runnable that keeps one a2_2 target and an int selector, both fixed at construction. When run,
 * it passes the target to one of five static a2_2 methods chosen by that selector.
 */
package app.callbacks;

import com.inmobi.media.a2_2;

public final class DispatchingAdMetaRunnable implements Runnable {
    public final a2_2 target;
    public final int selector;

    public DispatchingAdMetaRunnable(a2_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                a2_2.f(this.target);
                break;
            }
            case 1: {
                a2_2.d(this.target);
                break;
            }
            case 2: {
                a2_2.a(this.target);
                break;
            }
            case 3: {
                a2_2.c(this.target);
                break;
            }
            // Any selector other than 0 to 3, negatives included, lands here and calls a2_2.b.
            default: {
                a2_2.b(this.target);
                break;
            }
        }
    }
}
