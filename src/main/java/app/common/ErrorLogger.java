/*
 * Writes messages and throwables to logcat. Every method except logTagged and debug ends in report
 * or error, which log at error level under the ErrorLogger tag. logTagged uses the caller's tag,
 * and debug logs at debug level.
 */
package app.common;

import android.util.Log;

/** Writes the errors the app and its ad code report to logcat. */
public final class ErrorLogger {
    /**
     * Overloads are picked by static type: a Throwable passed as an Object lands here and is
     * logged as text only, without its stack trace.
     */
    public static void log(Object message) {
        report(message);
    }

    public static void logTagged(String tag, Object message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logError(Throwable throwable) {
        error(throwable);
    }

    public static void report(Object message) {
        Log.e("ErrorLogger", String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d("ErrorLogger", message);
    }

    public static void error(Throwable throwable) {
        // Passing the throwable as well adds its stack trace to the log entry.
        Log.e("ErrorLogger", String.valueOf(throwable), throwable);
    }

    public static void log(Throwable throwable) {
        error(throwable);
    }

    public static void logThrowable(Throwable throwable) {
        error(throwable);
    }

    public static void logMessage(Object message) {
        report(message);
    }
}
