// Stand-in for an ad SDK's load callback (not served).
package adloaders;

public interface LoadCallback {
    void onResult(Object ad);
}
