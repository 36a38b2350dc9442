/*
 * Immutable record of one session: its id and UUID, when it started, how long it has run, when it
 * was last resumed and how many impressions it counted, with each time kept as both wall-clock and
 * monotonic milliseconds. copy derives updated records while the identity and start fields stay
 * fixed. equals covers every field, so any changed copy compares unequal to its source.
 */
package com.appodeal.ads.utils.session;

import com.moloco.sdk.internal.publisher.e0_2;

public final class Session {
    public final int sessionId;
    public final String sessionUuid;
    public final long sessionStartTimeMs;
    public final long sessionStartTimeMonoMs;
    /**
     * Running total of time in this session up to the last resume point; the time since
     * resumeTimeMs is added only when SessionsInteractor.updateSession runs.
     */
    public final long sessionUptimeMs;
    public final long sessionUptimeMonoMs;
    /**
     * Wall-clock time of the last resume; 0 means the session is not running, and an update then
     * adds no time.
     */
    public final long resumeTimeMs;
    /**
     * Same resume point on the SystemClock.elapsedRealtime scale, also 0 while not running.
     */
    public final long resumeTimeMonoMs;
    /**
     * updateSession keeps this value through its copy mask, so uptime updates do not reset it.
     */
    public final long impressionsCount;

    public Session(
            int sessionId,
            String sessionUuid,
            long startTimeMs,
            long startTimeMonoMs,
            long uptimeMs,
            long uptimeMonoMs,
            long resumeTimeMs,
            long resumeTimeMonoMs,
            long impressionsCount) {
        this.sessionId = sessionId;
        this.sessionUuid = sessionUuid;
        this.sessionStartTimeMs = startTimeMs;
        this.sessionStartTimeMonoMs = startTimeMonoMs;
        this.sessionUptimeMs = uptimeMs;
        this.sessionUptimeMonoMs = uptimeMonoMs;
        this.resumeTimeMs = resumeTimeMs;
        this.resumeTimeMonoMs = resumeTimeMonoMs;
        this.impressionsCount = impressionsCount;
    }

    /** Copies the given session; a set bit in the mask keeps the original value of that field. */
    public static Session copy(
            Session session,
            long uptimeMs,
            long uptimeMonoMs,
            long resumeTimeMs,
            long resumeTimeMonoMs,
            long impressionsCount,
            int mask) {
        // sessionId, sessionUuid and both start times are always taken from the source, so a copy
        // cannot change which session it describes.
        int sessionId = session.sessionId;
        String sessionUuid = session.sessionUuid;
        long startTimeMs = session.sessionStartTimeMs;
        long startTimeMonoMs = session.sessionStartTimeMonoMs;
        // Bits 16, 32, 64, 128 and 256 keep uptimeMs, uptimeMonoMs, resumeTimeMs, resumeTimeMonoMs
        // and impressionsCount respectively. Example: mask 271 is 256 plus 15, and of the checked
        // bits only 256 is set, so impressionsCount is kept while both uptimes and both resume
        // times come from the arguments.
        if ((mask & 16) != 0) {
            uptimeMs = session.sessionUptimeMs;
        }
        if ((mask & 32) != 0) {
            uptimeMonoMs = session.sessionUptimeMonoMs;
        }
        if ((mask & 64) != 0) {
            resumeTimeMs = session.resumeTimeMs;
        }
        if ((mask & 128) != 0) {
            resumeTimeMonoMs = session.resumeTimeMonoMs;
        }
        if ((mask & 256) != 0) {
            impressionsCount = session.impressionsCount;
        }
        return new Session(
                sessionId,
                sessionUuid,
                startTimeMs,
                startTimeMonoMs,
                uptimeMs,
                uptimeMonoMs,
                resumeTimeMs,
                resumeTimeMonoMs,
                impressionsCount);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Session)) {
            return false;
        }
        Session session = (Session) obj;
        // sessionUuid is compared with equals, so a null UUID on this object throws
        // NullPointerException; every other field is compared by value.
        return this.sessionId == session.sessionId
                && this.sessionUuid.equals(session.sessionUuid)
                && this.sessionStartTimeMs == session.sessionStartTimeMs
                && this.sessionStartTimeMonoMs == session.sessionStartTimeMonoMs
                && this.sessionUptimeMs == session.sessionUptimeMs
                && this.sessionUptimeMonoMs == session.sessionUptimeMonoMs
                && this.resumeTimeMs == session.resumeTimeMs
                && this.resumeTimeMonoMs == session.resumeTimeMonoMs
                && this.impressionsCount == session.impressionsCount;
    }

    /**
     * Folds the same nine fields as equals, starting from sessionId, so equal sessions hash alike.
     */
    public final int hashCode() {
        return Long.hashCode(this.impressionsCount)
                + e0_2.b(
                        e0_2.b(
                                e0_2.b(
                                        e0_2.b(
                                                e0_2.b(
                                                        e0_2.b(
                                                                androidx.constraintlayout.motion.widget.a_2.b(
                                                                        Integer.hashCode(
                                                                                        this
                                                                                                .sessionId)
                                                                                * 31,
                                                                        31,
                                                                        this.sessionUuid),
                                                                this.sessionStartTimeMs),
                                                        this.sessionStartTimeMonoMs),
                                                this.sessionUptimeMs),
                                        this.sessionUptimeMonoMs),
                                this.resumeTimeMs),
                        this.resumeTimeMonoMs);
    }

    public final String toString() {
        StringBuilder m =
                androidx.media3.common.util.b_2.m(
                        this.sessionId,
                        "Session(sessionId=",
                        ", sessionUuid=",
                        this.sessionUuid,
                        ", sessionStartTimeMs=");
        m.append(this.sessionStartTimeMs);
        androidx.media3.common.util.b_2.y(m, ", sessionStartTimeMonoMs=", this.sessionStartTimeMonoMs, ", sessionUptimeMs=");
        m.append(this.sessionUptimeMs);
        androidx.media3.common.util.b_2.y(m, ", sessionUptimeMonoMs=", this.sessionUptimeMonoMs, ", resumeTimeMs=");
        m.append(this.resumeTimeMs);
        androidx.media3.common.util.b_2.y(m, ", resumeTimeMonoMs=", this.resumeTimeMonoMs, ", impressionsCount=");
        return text.TextJoiner.appendAndBuild(m, this.impressionsCount, ")");
    }
}
