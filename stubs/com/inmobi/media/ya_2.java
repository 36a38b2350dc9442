// Stand-in for an InMobi SDK task runner (not served): its completion step, which has nothing to finish.
package com.inmobi.media;

import app.tasks2.PendingTask;

public final class ya_2 {
    public static Object a(ya_2 runner, String key, PendingTask task, Throwable error) {
        return kotlin.Unit.INSTANCE;
    }
}
