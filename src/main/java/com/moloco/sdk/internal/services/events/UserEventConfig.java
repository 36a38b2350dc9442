/*
 * Immutable value holding two URLs and two flags for user event reporting, with equals, hashCode
 * and toString over all four fields. The constructor takes the URLs first and the flags second,
 * while toString prints the flags first.
 */
package com.moloco.sdk.internal.services.events;

public final class UserEventConfig {
    public final String appBackgroundUrl;
    public final String appForegroundUrl;
    public final boolean eventReportingEnabled;
    public final boolean userTrackingEnabled;

    public UserEventConfig(String appForegroundUrl, String appBackgroundUrl, boolean eventReportingEnabled, boolean userTrackingEnabled) {
        this.eventReportingEnabled = eventReportingEnabled;
        this.userTrackingEnabled = userTrackingEnabled;
        this.appForegroundUrl = appForegroundUrl;
        this.appBackgroundUrl = appBackgroundUrl;
    }

    /**
     * Both URLs must be non-null: equals calls appForegroundUrl.equals and appBackgroundUrl.equals
     * directly, after the cheaper flag comparisons have passed.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserEventConfig)) {
            return false;
        }
        UserEventConfig userEventConfig = (UserEventConfig) obj;
        return this.eventReportingEnabled == userEventConfig.eventReportingEnabled && this.userTrackingEnabled == userEventConfig.userTrackingEnabled && this.appForegroundUrl.equals(userEventConfig.appForegroundUrl) && this.appBackgroundUrl.equals(userEventConfig.appBackgroundUrl);
    }

    public int hashCode() {
        // Starts from Boolean.hashCode(eventReportingEnabled) times 31, which is 1231 * 31 = 38161
        // when the flag is true or 1237 * 31 = 38347 when it is false. It folds in the tracking
        // flag and the foreground URL through helper calls, then adds appBackgroundUrl.hashCode().
        // It reads the same four fields that equals compares.
        return this.appBackgroundUrl.hashCode() + androidx.constraintlayout.motion.widget.a_2.b(androidx.compose.animation.a_2.f(Boolean.hashCode(this.eventReportingEnabled) * 31, 31, this.userTrackingEnabled), 31, this.appForegroundUrl);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UserEventConfig(eventReportingEnabled=");
        sb.append(this.eventReportingEnabled);
        sb.append(", userTrackingEnabled=");
        sb.append(this.userTrackingEnabled);
        sb.append(", appForegroundUrl=");
        sb.append(this.appForegroundUrl);
        sb.append(", appBackgroundUrl=");
        return androidx.compose.animation.a_2.r(sb, this.appBackgroundUrl, ')');
    }
}
