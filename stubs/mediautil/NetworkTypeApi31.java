// Stand-in for the media player's API 31 network type refinement: with no telephony callback, the plain type is reported (not served).
package mediautil;

import android.content.Context;

public final class NetworkTypeApi31 {
    public static void refine(Context context, NetworkTypeMonitor monitor) {
        monitor.updateNetworkType(5);
    }
}
