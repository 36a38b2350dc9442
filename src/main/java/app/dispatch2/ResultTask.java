/*
 * Runnable that hands a stored ca0 payload to a uk_2 callback object: kind 0 calls d, and any
 * other kind calls c.
 */
package app.dispatch2;

import yads.ca0;
import yads.uk_2;

// Result deliveries (d/c), selected by `kind`.
public final class ResultTask implements Runnable {
    public final int  kind;
    public final ca0  payload;
    public final uk_2 target;

    public ResultTask(uk_2 callbacks, ca0 payload, int i) {
        this.kind = i;
        this.target = callbacks;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The pairing is the opposite of ErrorTask, where kind 0 calls c.
        switch (this.kind) {
            case 0:
                this.target.d(this.payload);
                return;
            default:
                this.target.c(this.payload);
                return;
        }
    }
}
