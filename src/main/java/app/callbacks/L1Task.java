/*
 * Runnable that pairs an l1_2 owner with a ci_2 request and passes both to l1_2.a when the index
 * is 0, or to l1_2.b for any other index.
 */
package app.callbacks;

import com.inmobi.media.ci_2;
import com.inmobi.media.l1_2;

public final class L1Task implements Runnable {
    public final int index;
    public final ci_2 request;
    public final l1_2 owner;

    /**
     * The owner comes before the request, and the index is the last argument.
     */
    public L1Task(l1_2 owner, ci_2 request, int i) {
        this.index = i;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                l1_2.a(this.owner, this.request);
                return;
            default:
                l1_2.b(this.owner, this.request);
                return;
        }
    }
}
