// Stand-in for a vendored player's track info (not served under this name).
package trackselection;

import media.TrackGroup;

public class TrackInfo {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final TrackSelectorParameters parameters;
    public final int trackType;

    public TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, TrackSelectorParameters parameters, int trackType) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.trackType = trackType;
    }
}
