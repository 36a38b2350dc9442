// Stand-in for the Sentry SDK's TextViewHierarchyNode (not served): also its text layout, colour and paddings.
package io.sentry.android.replay.viewhierarchy;

import android.graphics.Rect;

public final class e extends f {
    public final Object layout;
    public final int textColor;
    public final int paddingLeft;
    public final int paddingTop;

    public e(Object layout, int textColor, int paddingLeft, int paddingTop, int width, int height, float elevation, f parent, boolean shouldMask, Rect visibleRect) {
        super(width, height, elevation, parent, shouldMask, visibleRect);
        this.layout = layout;
        this.textColor = textColor;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
    }
}
