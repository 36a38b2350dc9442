/*
 * Runnable that calls l1_2.b on the captured owner for index 0 and l1_2.c for any other index.
 */
package app.callbacks;

import com.inmobi.media.l1_2;

public final class L1Runner implements Runnable {
    public final int index;
    public final l1_2 owner;

    public L1Runner(l1_2 owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                l1_2.b(this.owner);
                return;
            default:
                l1_2.c(this.owner);
                return;
        }
    }
}
