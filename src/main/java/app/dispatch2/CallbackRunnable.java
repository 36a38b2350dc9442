/*
 * When run, calls one of four static methods on the stored job, chosen by type.
 */
package app.dispatch2;

import yads.bm_2;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final bm_2 job;

    public CallbackRunnable(bm_2 job, int type) {
        this.type = type;
        this.job = job;
    }

    @Override
    public final void run() {
        // Type 0 maps to c, 1 to b and 2 to d; any other value maps to a.
        switch (this.type) {
            case 0:
                bm_2.c(job);
                break;
            case 1:
                bm_2.b(job);
                break;
            case 2:
                bm_2.d(job);
                break;
            default:
                bm_2.a(job);
                break;
        }
    }
}
