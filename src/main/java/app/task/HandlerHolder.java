package app.task;

import android.os.Handler;
import android.os.Looper;

/** Holds the handler of the main looper. */
public final class HandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
