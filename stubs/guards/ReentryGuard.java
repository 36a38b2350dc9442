// Stand-in for a media library's re-entry guard: the running flag (not served).
package guards;

import java.util.concurrent.atomic.AtomicBoolean;

public class ReentryGuard {
    public final AtomicBoolean running = new AtomicBoolean();
}
