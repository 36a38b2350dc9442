// Stand-in for an ad SDK's MRAID view anchor (not served): the parent and index a view came from.
package mraid;

import android.view.ViewGroup;

public final class ViewAnchor {
    public final ViewGroup parent;
    public final int index;

    public ViewAnchor(ViewGroup parent, int index) {
        this.parent = parent;
        this.index = index;
    }
}
