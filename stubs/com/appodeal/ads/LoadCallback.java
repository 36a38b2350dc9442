// Stand-in for the Appodeal SDK's load callback (not served).
package com.appodeal.ads;

import com.appodeal.ads.networking.LoadingError;

public interface LoadCallback {
    void onLoadFailed(LoadingError error);
}
