// Stand-in for a vendored player's host (not served under this name): the handler its tasks run on.
package host;

import android.os.Handler;

public class PlaybackHost {
    public Handler handler;
}
