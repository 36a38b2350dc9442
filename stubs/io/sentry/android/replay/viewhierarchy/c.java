// Stand-in for the Sentry SDK's GenericViewHierarchyNode (not served).
package io.sentry.android.replay.viewhierarchy;

import android.graphics.Rect;

public final class c extends f {
    public c(int width, int height, float elevation, f parent, boolean shouldMask, Rect visibleRect) {
        super(width, height, elevation, parent, shouldMask, visibleRect);
    }
}
