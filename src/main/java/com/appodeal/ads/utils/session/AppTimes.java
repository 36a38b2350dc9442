/*
 * Immutable snapshot of app-wide counters: the number of sessions, accumulated uptime measured on
 * two clocks (wall clock and monotonic) and the first launch time. copy produces updated
 * instances, and equals compares all four fields, so a state flow's compare-and-set can tell an
 * old snapshot from a new one.
 */
package com.appodeal.ads.utils.session;

import text.TextJoiner;

import com.moloco.sdk.internal.publisher.e0_2;

public final class AppTimes {
    public final int sessionsAmount;
    public final long appUptimeMs;
    /**
     * Uptime accrued from SystemClock.elapsedRealtime differences, which do not jump when the wall
     * clock is changed, unlike appUptimeMs.
     */
    public final long appUptimeMonoMs;
    public final long firstLaunchTime;

    public AppTimes(long uptimeMs, long uptimeMonoMs, long firstLaunchTime, int sessionsAmount) {
        this.sessionsAmount = sessionsAmount;
        this.appUptimeMs = uptimeMs;
        this.appUptimeMonoMs = uptimeMonoMs;
        this.firstLaunchTime = firstLaunchTime;
    }

    /** Copies the given times; a set bit in the mask keeps the original value of that field. */
    public static AppTimes copy(
            AppTimes appTimes,
            int sessionsAmount,
            long uptimeMs,
            long uptimeMonoMs,
            int mask) {
        // Bit 1 keeps sessionsAmount, bit 2 keeps appUptimeMs and bit 4 keeps appUptimeMonoMs,
        // while firstLaunchTime is copied in every case. Example: mask 9 is 8 plus 1, and bit 8 is
        // not checked, so only sessionsAmount is kept and both uptimes come from the arguments.
        if ((mask & 1) != 0) {
            sessionsAmount = appTimes.sessionsAmount;
        }
        if ((mask & 2) != 0) {
            uptimeMs = appTimes.appUptimeMs;
        }
        if ((mask & 4) != 0) {
            uptimeMonoMs = appTimes.appUptimeMonoMs;
        }
        return new AppTimes(
                uptimeMs, uptimeMonoMs, appTimes.firstLaunchTime, sessionsAmount);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppTimes)) {
            return false;
        }
        AppTimes appTimes = (AppTimes) obj;
        return this.sessionsAmount == appTimes.sessionsAmount
                && this.appUptimeMs == appTimes.appUptimeMs
                && this.appUptimeMonoMs == appTimes.appUptimeMonoMs
                && this.firstLaunchTime == appTimes.firstLaunchTime;
    }

    /**
     * Built from the same four fields as equals, so equal instances hash alike.
     */
    public final int hashCode() {
        return Long.hashCode(this.firstLaunchTime)
                + e0_2.b(
                        e0_2.b(
                                Integer.hashCode(this.sessionsAmount) * 31, this.appUptimeMs),
                        this.appUptimeMonoMs);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppTimes(sessionsAmount=");
        sb.append(this.sessionsAmount);
        sb.append(", appUptimeMs=");
        sb.append(this.appUptimeMs);
        androidx.media3.common.util.b_2.y(sb, ", appUptimeMonoMs=", this.appUptimeMonoMs, ", firstLaunchTime=");
        return TextJoiner.appendAndBuild(sb, this.firstLaunchTime, ")");
    }
}
