// Stand-in for a video player SDK engine (not served).
package exoengine;

import android.content.Context;
import playerapi.PlayerEngine;

public class ExoBackedEngine extends PlayerEngine {
    public ExoBackedEngine(Context context) {
        super(context);
    }
}
