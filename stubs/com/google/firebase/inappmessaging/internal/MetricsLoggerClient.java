// Stand-in for Firebase In-App Messaging MetricsLoggerClient (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.google.firebase.inappmessaging.internal;

public class MetricsLoggerClient {
    public interface EngagementMetricsLoggerInterface {
        void logEvent(byte[] bytes);
    }
}
