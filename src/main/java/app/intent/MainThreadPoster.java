/*
 * Static helpers that hand runnables to HandlerHolder.handler. Each first calls cancel(false) on a
 * CancellableRunnable, ignoring any exception, before scheduling it.
 */
package app.intent;

import android.os.Handler;
import android.os.Looper;

import app.redirect.CancellableRunnable;
import app.task.HandlerHolder;

public abstract class MainThreadPoster {
    public static final HandlerHolder mainHandler = new HandlerHolder();

    public static void postDelayed(Runnable postableTask, long j) {
        HandlerHolder handlerHolder = mainHandler;
        handlerHolder.getClass();
        try {
            if (postableTask instanceof CancellableRunnable) {
                ((CancellableRunnable) postableTask).cancel(false);
            }
        } catch (Throwable unused) {
        }
        HandlerHolder.handler.postDelayed(postableTask, j);
    }

    public static void runOnMainThread(Runnable runnable) {
        HandlerHolder handlerHolder = mainHandler;
        handlerHolder.getClass();
        try {
            if (runnable instanceof CancellableRunnable) {
                ((CancellableRunnable) runnable).cancel(false);
            }
        } catch (Throwable unused) {
        }
        Looper looper = Looper.myLooper();
        Handler handler = HandlerHolder.handler;
        // Runs inline when the caller is already on the handler's looper. On a thread without a
        // looper, myLooper returns null, which never matches, so the runnable is posted.
        if (looper == handler.getLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
