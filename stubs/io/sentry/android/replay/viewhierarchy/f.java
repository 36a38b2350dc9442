// Stand-in for the Sentry SDK's ViewHierarchyNode (not served): a view's size, elevation (c), parent, mask flag and visible rect.
package io.sentry.android.replay.viewhierarchy;

import android.graphics.Rect;

public abstract class f {
    public final int width;
    public final int height;
    public final float c;
    public final f parent;
    public final boolean shouldMask;
    public final Rect visibleRect;

    public f(int width, int height, float elevation, f parent, boolean shouldMask, Rect visibleRect) {
        this.width = width;
        this.height = height;
        this.c = elevation;
        this.parent = parent;
        this.shouldMask = shouldMask;
        this.visibleRect = visibleRect;
    }
}
