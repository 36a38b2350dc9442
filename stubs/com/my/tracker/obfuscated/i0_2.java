// Stand-in for the myTracker SDK's task completion step (not served): with no SDK it has nothing to finish.
package com.my.tracker.obfuscated;

import com.google.android.gms.tasks.Task;

public final class i0_2 {
    public static class c {
    }

    public static final class b_2 {
        public static void b(c target, Task task) {
        }
    }
}
