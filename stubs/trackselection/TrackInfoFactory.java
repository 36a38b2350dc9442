// Stand-in for a vendored player's track info factory (not served under this name).
package trackselection;

import com.google.common.collect.ImmutableList;

import media.TrackGroup;

public interface TrackInfoFactory {
    ImmutableList createTracks(int rendererIndex, TrackGroup trackGroup, int[] trackTypes);
}
