/*
 * Runs one of two static v0 operations on a stored s0_2 target. Kind 0 calls v0.a, and any other
 * kind calls v0.b.
 */
package app.mraid;

import com.zmaticoo.sdk.base.common.mraid.v2.s0_2;
import com.zmaticoo.sdk.base.common.mraid.v2.v0;

public final class MraidRunnable implements
        Runnable {
    public final s0_2 target;
    public final int kind;

    public MraidRunnable(s0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> v0.a(this.target);
            default -> v0.b(this.target);
        }
    }
}
