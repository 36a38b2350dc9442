// Stand-in for a video player SDK controller: its context, surface host, engine and last error (not served).
package adplayer;

import android.content.Context;
import android.view.View;
import errors.PlayerError;
import playerapi.PlayerEngine;

public class PlayerController {
    public Context context;
    public SurfaceHost surfaceHost;
    public PlayerEngine player;
    public PlayerError error;

    public void onError(PlayerError error) {
        this.error = error;
    }

    public static class SurfaceHost {
        public View view;

        public void attach(View view) {
            this.view = view;
        }
    }
}
