// Stand-in for the Sentry SDK's ImageViewHierarchyNode (not served).
package io.sentry.android.replay.viewhierarchy;

import android.graphics.Rect;

public final class d extends f {
    public d(int width, int height, float elevation, f parent, boolean shouldMask, Rect visibleRect) {
        super(width, height, elevation, parent, shouldMask, visibleRect);
    }
}
