/*
 * Runnable that delivers a stored exception to a uk_2 callback object: kind 0 calls c, and any
 * other kind calls d.
 */
package app.dispatch2;

import yads.uk_2;

// Error deliveries (c/d), selected by `kind`.
public final class ErrorTask implements Runnable {
    public final Exception error;
    public final int       kind;
    public final uk_2      target;

    public ErrorTask(uk_2 callbacks, Exception exc, int i) {
        this.kind = i;
        this.target = callbacks;
        this.error = exc;
    }

    @Override
    public final void run() {
        // ResultTask pairs kind 0 with d instead, so kind values mean different things in the two
        // classes.
        switch (this.kind) {
            case 0:
                this.target.c(this.error);
                return;
            default:
                this.target.d(this.error);
                return;
        }
    }
}
