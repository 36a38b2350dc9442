/*
 * Defers a cancellation step. A WorkManagerImpl and a work-spec id are captured now, and invoke()
 * later calls CancelWorkRunnable.h or CancelWorkRunnable.a with them.
 */
package androidx.work.impl.utils;

import androidx.work.impl.WorkManagerImpl;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int b;
    public final WorkManagerImpl d;
    public final String c;

    /**
     * The constructor's argument order picks the branch: passing the manager first gives kind 0
     * and helper h, while passing the id first gives kind 1 and helper a.
     */
    public b_2(WorkManagerImpl workManager, String workSpecId) {
        b = 0;
        d = workManager;
        this.c = workSpecId;
    }

    public b_2(String workSpecId, WorkManagerImpl workManager) {
        this.b = 1;
        this.c = workSpecId;
        this.d = workManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (b) {
            case 0:
                return CancelWorkRunnable.h(d, c);
            default:
                return CancelWorkRunnable.a(d, c);
        }
    }
}
