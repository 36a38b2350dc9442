/*
 * Runnable that calls one of three static iy1 methods on the stored target: iy1.b for kind 0,
 * iy1.c for kind 1, and iy1.a for any other kind.
 */
package app.dispatch2;

import yads.iy1;

// Tasks (b/c/a, no args), selected by `kind`.
public final class CleanupTask implements Runnable {
    public final int kind;
    public final iy1 target;

    public CleanupTask(iy1 cleaner, int i) {
        this.kind = i;
        this.target = cleaner;
    }

    @Override
    public final void run() {
        // Unknown kinds fall back to iy1.a rather than failing.
        switch (this.kind) {
            case 0:
                iy1.b(this.target);
                return;
            case 1:
                iy1.c(this.target);
                return;
            default:
                iy1.a(this.target);
                return;
        }
    }
}
