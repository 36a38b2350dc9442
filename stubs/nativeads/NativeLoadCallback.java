// Stand-in for an ad SDK's native load callback (not served).
package nativeads;

public interface NativeLoadCallback {
    void onResult(Object ad);
}
