// Stand-in for Smaato Logger (not served): writes to logcat.
package com.smaato.sdk.core.log;

public class Logger {
    public void error(LogDomain domain, String format, Object... args) {
        android.util.Log.e(domain.name(), String.format(format, args));
    }

    public void debug(LogDomain domain, String format, Object... args) {
        android.util.Log.d(domain.name(), String.format(format, args));
    }
}
