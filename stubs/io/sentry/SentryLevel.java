// Stand-in for Sentry's SentryLevel (not served).
package io.sentry;

public enum SentryLevel {
    ERROR,
    INFO
}
