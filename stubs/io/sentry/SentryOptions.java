// Stand-in for Sentry's SentryOptions (not served): its logger.
package io.sentry;

public class SentryOptions {
    private ILogger logger;

    public ILogger getLogger() {
        return logger;
    }
}
