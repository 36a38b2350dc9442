package app.icons;

import android.util.Log;

/** A Runnable whose work is onRun; a throw is logged instead of reaching the thread. */
public interface Task extends Runnable {
    void onRun();

    @Override
    default void run() {
        try {
            onRun();
        } catch (Throwable t) {
            Log.w("Task", t);
        }
    }
}
