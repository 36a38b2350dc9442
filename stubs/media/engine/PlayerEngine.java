// Stand-in for BidMachine's shaded Media3 ExoPlayer implementation (not served): it offers no command.
package media.engine;

import media.player.PlayerApi;
import media.tracks.TrackParameters;

public class PlayerEngine implements PlayerApi {
    private TrackParameters trackParameters;

    public boolean isCommandAvailable(int command) {
        return false;
    }

    public TrackParameters getTrackParameters() {
        return trackParameters;
    }

    public void setTrackParameters(TrackParameters parameters) {
        trackParameters = parameters;
    }
}
