// Stand-in for an ad SDK's fullscreen callback FullscreenCallback (not served).
package callbacks;

public interface FullscreenCallback {
}
