/*
 * When run, calls one of three static methods on the stored job, chosen by type.
 */
package app.dispatch2;

import yads.pi2;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final pi2 job;

    public TaskRunnable(pi2 job, int type) {
        this.type = type;
        this.job = job;
    }

    @Override
    public final void run() {
        // Type 0 maps to c and 1 maps to a; any other value maps to b.
        switch (this.type) {
            case 0:
                pi2.c(job);
                break;
            case 1:
                pi2.a(job);
                break;
            default:
                pi2.b(job);
                break;
        }
    }
}
