// Stand-in for a video player SDK engine (not served).
package platformplayer;

import android.content.Context;
import playerapi.PlayerEngine;

public class MediaPlayerEngine extends PlayerEngine {
    public MediaPlayerEngine(Context context) {
        super(context);
    }
}
