/*
 * Runnable that holds only an index and, when run, calls one of five no-argument static methods
 * from different SDKs.
 */
package app.callbacks;

import com.inmobi.media.x5_2;
import com.inmobi.media.zk_2;
import com.inmobi.sdk.InMobiSdk;
import com.smaato.sdk.core.util.fi.FunctionUtils;

public final class TaskRunner implements Runnable {
    public final int index;

    public TaskRunner(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        // Index 0 calls x5_2.D, 1 calls zk_2.d, 2 calls the mbridge util d.d, 3 calls InMobiSdk.b,
        // and any other index calls FunctionUtils.a.
        switch (this.index) {
            case 0:
                x5_2.D();
                return;
            case 1:
                zk_2.d();
                return;
            case 2:
                com.mbridge.msdk.config.component.common.util.d.d();
                return;
            case 3:
                InMobiSdk.b();
                return;
            default:
                FunctionUtils.a();
                return;
        }
    }
}
