// Stand-in for the Sentry SDK's SentryOptions (not served): its session-replay options, with no classes listed.
package io.sentry;

import java.util.HashSet;
import java.util.Set;

public class r6_2 {
    public final ReplayOptions sessionReplay = new ReplayOptions();

    public static final class ReplayOptions {
        public final Set<String> c = new HashSet<>();
        public final Set<String> d = new HashSet<>();
    }
}
