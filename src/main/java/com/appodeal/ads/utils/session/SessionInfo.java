/*
 * Groups the app-wide times, the running session and the list of earlier sessions into one
 * immutable value, which the interactor keeps in a state flow and replaces through copy. The
 * averaging methods add the time elapsed since the active session's last resume to the stored app
 * uptime. Their results therefore stay current between saved updates without changing any state.
 */
package com.appodeal.ads.utils.session;

import android.os.SystemClock;

import java.util.List;

public final class SessionInfo {
    public final AppTimes appTimes;
    public final Session activeSession;
    public final List previousSessions;

    public SessionInfo(AppTimes appTimes, Session session, List list) {
        this.appTimes = appTimes;
        this.activeSession = session;
        this.previousSessions = list;
    }

    /** Copies the given info; a set bit in the mask keeps the original value of that field. */
    public static SessionInfo copy(
            SessionInfo sessionInfo, AppTimes appTimes, Session session, List list, int mask) {
        // Bit 1 keeps appTimes, bit 2 keeps activeSession and bit 4 keeps previousSessions.
        // Example: mask 3 keeps the times and the session and takes the list argument, which is
        // how the reset action replaces only the history.
        if ((mask & 1) != 0) {
            appTimes = sessionInfo.appTimes;
        }
        if ((mask & 2) != 0) {
            session = sessionInfo.activeSession;
        }
        if ((mask & 4) != 0) {
            list = sessionInfo.previousSessions;
        }
        // Throws NullPointerException for a null source even when no mask bit required reading it.
        sessionInfo.getClass();
        return new SessionInfo(appTimes, session, list);
    }

    /**
     * Example: appUptimeMonoMs 9000, a resume 1000 ms ago by elapsedRealtime and 2 sessions give
     * (1000 + 9000) / 2 = 5000; integer division drops any remainder.
     */
    public final long getAverageUptimeMonoMs() {
        long resumeTimeMonoMs = this.activeSession.resumeTimeMonoMs;
        int sessionsAmount = this.appTimes.sessionsAmount;
        // A session count of zero returns 0 instead of dividing by zero.
        Long valueOf =
                sessionsAmount == 0
                        ? 0L
                        : null;
        return valueOf != null
                ? valueOf.longValue()
                : ((resumeTimeMonoMs != 0L
                                                ? SystemClock.elapsedRealtime()
                                                        - resumeTimeMonoMs
                                                : 0L)
                                        + this.appTimes.appUptimeMonoMs)
                                / sessionsAmount;
    }

    /**
     * Same calculation using System.currentTimeMillis against resumeTimeMs and appUptimeMs; a
     * paused session, with resumeTimeMs 0, adds nothing.
     */
    public final long getAverageUptimeMs() {
        long resumeTimeMs = this.activeSession.resumeTimeMs;
        int sessionsAmount = this.appTimes.sessionsAmount;
        Long valueOf =
                sessionsAmount == 0
                        ? 0L
                        : null;
        return valueOf != null
                ? valueOf.longValue()
                : ((resumeTimeMs != 0L
                                                ? System.currentTimeMillis()
                                                        - resumeTimeMs
                                                : 0L)
                                        + this.appTimes.appUptimeMs)
                                / sessionsAmount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        // The lists are compared with List.equals, which compares elements in order.
        return this.appTimes.equals(sessionInfo.appTimes)
                && this.activeSession.equals(sessionInfo.activeSession)
                && this.previousSessions.equals(sessionInfo.previousSessions);
    }

    public final int hashCode() {
        return this.previousSessions.hashCode()
                + ((this.activeSession.hashCode() + (this.appTimes.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionInfo(appTimes=");
        sb.append(this.appTimes);
        sb.append(", activeSession=");
        sb.append(this.activeSession);
        sb.append(", previousSessions=");
        return androidx.media3.common.util.b_2.k(sb, this.previousSessions, ")");
    }
}
