/*
 * When run, calls one of three static methods on the stored job, chosen by type.
 */
package app.dispatch2;

import yads.ri2;

public final class SimpleRunnable implements Runnable {
    public final int type;
    public final ri2 job;

    public SimpleRunnable(ri2 job, int type) {
        this.type = type;
        this.job = job;
    }

    @Override
    public final void run() {
        // Type 0 maps to c and 1 maps to a; any other value maps to b.
        switch (this.type) {
            case 0:
                ri2.c(job);
                break;
            case 1:
                ri2.a(job);
                break;
            default:
                ri2.b(job);
                break;
        }
    }
}
