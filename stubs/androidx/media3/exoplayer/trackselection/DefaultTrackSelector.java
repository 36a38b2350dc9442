// Stand-in for media3's DefaultTrackSelector as an ad SDK bundles it (not served): no player, so no track info.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;
import java.util.Collections;
import java.util.List;

public final class DefaultTrackSelector {
    public static List a(Parameters parameters, int rendererIndex, TrackGroup group, int[] support) {
        return Collections.emptyList();
    }

    public static final class Parameters {
    }

    public static final class TrackInfo {
        public interface Factory<T> {
            List<T> create(int rendererIndex, TrackGroup group, int[] support);
        }
    }
}
