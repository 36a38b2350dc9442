// Stand-in for the Sentry SDK's ILogger (not served).
package io.sentry

interface ILogger {
    fun log(level: SentryLevel, message: String, throwable: Throwable?)
}
