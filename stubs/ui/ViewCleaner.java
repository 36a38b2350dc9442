// Stand-in for an ad SDK's view cleaner (not served): detaches a container from its parent.
package ui;

import android.view.ViewGroup;

public final class ViewCleaner {
    public static void clean(ViewGroup container) {
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }
}
