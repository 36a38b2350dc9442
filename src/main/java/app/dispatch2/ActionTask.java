/*
 * Runnable that, when run, passes its stored it2 to gt2.a for kind 0, or to it2.b for any other
 * kind.
 */
package app.dispatch2;

import yads.gt2;
import yads.it2;

// Tasks (a/b), selected by `kind`.
public final class ActionTask implements Runnable {
    public final int kind;
    public final it2 target;

    public ActionTask(it2 worker, int i) {
        this.kind = i;
        this.target = worker;
    }

    @Override
    public final void run() {
        // Only 0 is special; every other kind, negatives included, takes the default branch.
        switch (this.kind) {
            case 0:
                gt2.a(this.target);
                return;
            default:
                it2.b(this.target);
                return;
        }
    }
}
