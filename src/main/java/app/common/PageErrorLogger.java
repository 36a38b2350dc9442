package app.common;

import android.util.Log;

import supplier.InstanceSupplier;

public final class PageErrorLogger {

    /** Logs a message, or the message a supplier builds. */
    public static void log(Object message) {
        Log.w("PageErrorLogger", String.valueOf(message instanceof InstanceSupplier ? ((InstanceSupplier) message).get() : message));
    }
}
