// Stand-in for the Sentry SDK's SentryOptions (not served): its session-replay options, with no classes listed, and a connection status that is not known.
package io.sentry;

import java.util.HashSet;
import java.util.Set;

public class r6_2 {
    public interface StatusProvider {
        r0_2 A();
    }

    public final ReplayOptions sessionReplay = new ReplayOptions();
    public StatusProvider connectionStatusProvider = () -> r0_2.UNKNOWN;

    public static final class ReplayOptions {
        public final Set<String> c = new HashSet<>();
        public final Set<String> d = new HashSet<>();
    }
}
