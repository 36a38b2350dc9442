/*
 * A callback that receives a launch outcome as an untyped Object.
 */
package launcher;

public interface UrlLaunchCallback {
    void onResult(Object result);
}
