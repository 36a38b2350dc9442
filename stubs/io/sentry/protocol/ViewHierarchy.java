// Stand-in for Sentry's ViewHierarchy (not served).
package io.sentry.protocol;

import java.util.List;

/**
 * Unlike Sentry's class, this stub has no JSON serialization.
 */
public class ViewHierarchy {
    public final String renderingSystem;
    public final List<?> windows;

    public ViewHierarchy(String renderingSystem, List<?> windows) {
        this.renderingSystem = renderingSystem;
        this.windows = windows;
    }
}
