// Stand-in for Sentry's ViewHierarchyEventProcessor (not served).
package io.sentry.android.core;

import android.view.View;
import io.sentry.protocol.ViewHierarchyNode;
import java.util.List;

public class ViewHierarchyEventProcessor {
    /**
     * Ignores the view here; Sentry fills the node from it.
     */
    public static ViewHierarchyNode c(View view) {
        return new ViewHierarchyNode();
    }

    public static void a(View view, ViewHierarchyNode node, List<?> exporters) {
    }
}
