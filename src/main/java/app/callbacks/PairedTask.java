/*
 * Runnable that forwards four captured values (a ko owner, a Di, a ki_2 and a ci_2) to ji_2.a when
 * the index is 0, or to ji_2.b otherwise. Both branches pass the values in the same order, with
 * the owner first.
 */
package app.callbacks;

import com.inmobi.media.Di;
import com.inmobi.media.ci_2;
import com.inmobi.media.ji_2;
import com.inmobi.media.ki_2;
import com.inmobi.media.ko;

public final class PairedTask implements Runnable {
    public final int index;
    public final Di dialog;
    public final ci_2 request;
    public final ki_2 state;
    public final ko owner;

    /**
     * The constructor order is owner, Di, ki_2, ci_2, then index; the fields are read only in run.
     */
    public PairedTask(ko owner, Di di, ki_2 state, ci_2 request, int i) {
        this.index = i;
        this.owner = owner;
        this.dialog = di;
        this.state = state;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                ji_2.a(this.owner, this.dialog, this.state, this.request);
                return;
            default:
                ji_2.b(this.owner, this.dialog, this.state, this.request);
                return;
        }
    }
}
