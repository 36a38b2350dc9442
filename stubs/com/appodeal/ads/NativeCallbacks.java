// Stand-in for Appodeal's NativeCallbacks (not served).
package com.appodeal.ads;

public interface NativeCallbacks {
    void onNativeLoaded();
}
