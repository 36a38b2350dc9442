// Stand-in for the media player's handler wrapper (not public under this name): posts to its looper.
package mediautil;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
