/*
 * Runnable that calls one no-argument method on its zh2 target: g for kind 0, e for kind 1, and f
 * for any other kind.
 */
package app.dispatch2;

import yads.zh2;

// Tasks (g/e/f), selected by `kind`.
public final class LifecycleTask implements Runnable {
    public final int kind;
    public final zh2 target;

    public LifecycleTask(zh2 lifecycle, int i) {
        this.kind = i;
        this.target = lifecycle;
    }

    @Override
    public final void run() {
        // Any kind above 1 or below 0 runs f.
        switch (this.kind) {
            case 0:
                this.target.g();
                return;
            case 1:
                this.target.e();
                return;
            default:
                this.target.f();
                return;
        }
    }
}
