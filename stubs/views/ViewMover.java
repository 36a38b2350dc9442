// Stand-in for an ad SDK's view mover (not served): moves a view into the anchor's parent.
package views;

import android.view.View;
import android.view.ViewGroup;

import mraid.ViewAnchor;

public final class ViewMover {
    public static void moveTo(View view, ViewAnchor anchor, ViewGroup.LayoutParams params) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (anchor != null && anchor.parent != null) {
            if (params != null) {
                anchor.parent.addView(view, anchor.index, params);
            } else {
                anchor.parent.addView(view, anchor.index);
            }
        }
    }
}
