// Stand-in for ExoPlayer's SntpClient state (private in the served ExoPlayer): the clock offset and whether it is known; with no network the offset cannot be loaded.
package timing;

import java.io.IOException;

public final class TimeSync {
    public static final Object LOAD_LOCK = new Object();
    public static final Object VALUE_LOCK = new Object();
    public static boolean initialized;
    public static long offsetMs;

    public static long loadOffsetMs() throws IOException {
        throw new IOException("No network");
    }
}
