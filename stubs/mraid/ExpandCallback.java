// Stand-in for an ad SDK's MRAID expand callback (not served).
package mraid;

public interface ExpandCallback {
    void onCollapsed(ExpandController controller);
}
