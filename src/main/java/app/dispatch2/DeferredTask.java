/*
 * Runnable that binds a gs_2 runner and an e9 argument at construction. When run, it calls gs_2.a
 * with both for kind 0, or gs_2.b for any other kind.
 */
package app.dispatch2;

import yads.e9;
import yads.gs_2;

// Deferred tasks (a/b), selected by `kind`.
public final class DeferredTask implements Runnable {
    public final e9   argument;
    public final int  kind;
    public final gs_2 target;

    public DeferredTask(gs_2 taskRunner, e9 job, int i) {
        this.kind = i;
        this.target = taskRunner;
        this.argument = job;
    }

    @Override
    public final void run() {
        // Running one instance twice repeats the same call with the same stored argument.
        switch (this.kind) {
            case 0:
                gs_2.a(this.target, this.argument);
                return;
            default:
                gs_2.b(this.target, this.argument);
                return;
        }
    }
}
