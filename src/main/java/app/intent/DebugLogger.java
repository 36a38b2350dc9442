/*
 * Implements Logger by forwarding each message to a_2.h, passing false as the second argument for
 * debug calls and true for logError. Both paths return before invoking the message supplier when
 * a_2.c_3 is false, so the string is only built while that flag is set.
 */
package app.intent;

import app.ads2.BuilderAction;
import app.logging.Logger;

import kotlin.jvm.functions.Function0;

public final class DebugLogger implements Logger {
    public static void logDebug(Object obj, Function0 function0) {
        if (!io.sentry.config.a_2.c_3) {
            return;
        }
        if (obj != null) {
            io.sentry.config.a_2.h(obj, false, (String) function0.invoke());
        } else {
            io.sentry.config.a_2.h(null, false, (String) function0.invoke());
        }
    }

    @Override
    public final void debug(Object obj, Function0 function0) {
        logDebug(obj, function0);
    }

    @Override
    public final void logError(Object obj, Function0 function0) {
        if (!io.sentry.config.a_2.c_3) {
            return;
        }
        if (obj != null) {
            io.sentry.config.a_2.h(obj, true, (String) function0.invoke());
        } else {
            io.sentry.config.a_2.h(null, true, (String) function0.invoke());
        }
    }

    /**
     * Reuses logDebug, which compiles only because BuilderAction is a Function0 subtype.
     */
    @Override
    public final void debug(Object obj, BuilderAction ownerBuilder) {
        logDebug(obj, ownerBuilder);
    }
}
