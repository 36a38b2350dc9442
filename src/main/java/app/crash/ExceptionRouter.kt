/*
 * Routes an uncaught exception by mode. Mode 0 delegates to b7_2.a with target as a handler. Mode
 * 1 classifies, logs and records the crash, then chains to the earlier handler or exits. Any other
 * mode reports the throwable through target at ERROR level.
 */
package app.crash

import com.chartboost.sdk.impl.b7_2
import com.moloco.sdk.acm.e
import com.moloco.sdk.acm.recorder.c
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.error.crash.a_2
import errors.Errors
import io.sentry.android.core.m
import io.sentry.t5
import strings.StringUtils

class ExceptionRouter(
    @JvmField val target: kotlin.Any?,
    @JvmField val mode: Int,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(
        thread: Thread,
        throwable: Throwable,
    ) {
        when (mode) {
            0 -> {
                b7_2.a(target as Thread.UncaughtExceptionHandler, thread, throwable)
            }

            1 -> {
                val crashHandler = target as a_2
                val context = crashHandler.a
                var sdkCrashDetected = false

                // The test inside the loop does not use filter, so it repeats once per entry and
                // stops at the first hit. With an empty list nothing is checked, and the crash is
                // logged as an app crash.
                for (filter in context.filters as List<*>) {
                    // Check if SDK is in the stacktrace (or the cause's) to signify the SDK crashed
                    val isSdkCrash =
                        throwable.stackTrace.any { StringUtils.startsWith(it.className, "com.moloco.sdk", false) }
                    // Only the throwable and its direct cause are searched, so a match deeper in
                    // the cause chain does not count.
                    val isSdkRelated =
                        isSdkCrash ||
                            throwable.cause?.stackTrace?.any {
                                StringUtils.startsWith(it.className, "com.moloco.sdk", false)
                            } == true
                    if (isSdkRelated) {
                        MolocoLogger.error("MolocoSDKExceptionFilter", "SDK detected in stacktrace")
                        (context.recorder as c).a(e("crash_detected"))
                        MolocoLogger.error(
                            "ErrorReportingApi",
                            "SDK Crashed",
                            throwable,
                        )
                        sdkCrashDetected = true
                        break
                    }
                }
                if (!sdkCrashDetected) {
                    MolocoLogger.error("CrashHandlerService", "App Crashed")
                }

                // Chaining keeps the earlier handler's behaviour. Without one, the process exits
                // with status 2, and the fail call runs only if exit returns.
                val previousHandler = crashHandler.b
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, throwable)
                } else {
                    System.exit(2)
                    Errors.fail("System.exit returned normally, while it was supposed to halt JVM.")
                }
            }

            else -> {
                (target as m).a(t5.ERROR, "Error during frames measurements.", throwable)
            }
        }
    }
}
