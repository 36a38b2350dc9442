/*
 * Runnable that keeps a Dk target and a map. When run, it hands both to Dk.a for selector 0, or to
 * Dk.b for any other selector.
 */
package app.callbacks;

import com.inmobi.media.Dk;

import java.util.HashMap;
import java.util.Map;

public final class DispatchingMapRunnable implements Runnable {
    public final Map map;
    public final Dk target;
    public final int selector;

    /**
     * The map is stored by reference, not copied, so changes made to that HashMap before the run
     * are visible to the Dk call.
     */
    public DispatchingMapRunnable(Dk dk, HashMap hashMap, int selector) {
        this.selector = selector;
        this.target = dk;
        this.map = hashMap;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                Dk.a(this.target, this.map);
                break;
            }
            default: {
                Dk.b(this.target, this.map);
                break;
            }
        }
    }
}
