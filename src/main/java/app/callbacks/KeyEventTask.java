/*
 * Runnable that forwards an owner, a timestamp, a flag and a Qh to one of two L0.a overloads,
 * first casting the captured KeyEvent.Callback to either an Activity or a View. The target is
 * stored as a KeyEvent.Callback because both Activity and View implement that interface, so one
 * field can hold either. The index decides which cast is made at run time.
 */
package app.callbacks;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.L0;
import com.inmobi.media.Qh;

public final class KeyEventTask implements Runnable {
    public final int index;
    public final long timestamp;
    public final boolean flag;
    public final Qh info;
    public final L0 owner;
    public final KeyEvent.Callback view;

    /**
     * The parameter order is owner, target, timestamp, flag, info, index, which differs from the
     * order of the field assignments; callers must follow the parameter order.
     */
    public KeyEventTask(L0 l0, KeyEvent.Callback callback, long j, boolean z, Qh qh, int i) {
        this.index = i;
        this.owner = l0;
        this.view = callback;
        this.timestamp = j;
        this.flag = z;
        this.info = qh;
    }

    @Override
    public final void run() {
        // Index 0 requires an Activity target and any other index requires a View; a mismatch
        // throws ClassCastException only when the task runs.
        switch (this.index) {
            case 0:
                L0 l0 = this.owner;
                Activity activity = (Activity) this.view;
                boolean z = this.flag;
                Qh qh = this.info;
                L0.a(l0, activity, this.timestamp, z, qh);
                return;
            default:
                // Same call shape as case 0, but the View cast makes it resolve to the View
                // overload of L0.a.
                L0 viewOwner = this.owner;
                View targetView = (View) this.view;
                boolean viewFlag = this.flag;
                Qh viewInfo = this.info;
                L0.a(viewOwner, targetView, this.timestamp, viewFlag, viewInfo);
                return;
        }
    }
}
