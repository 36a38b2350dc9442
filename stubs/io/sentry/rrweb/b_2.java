// Stand-in for Sentry's session-replay event (not served): only the timestamp it is sorted by.
package io.sentry.rrweb;

public final class b_2 {
    public long c_3;
}
