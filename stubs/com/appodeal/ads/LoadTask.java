// Stand-in for the Appodeal SDK's failed-load task (not served): ends the load (code 0: the network cannot be initialised, 1: it has no ad of this type).
package com.appodeal.ads;

import com.appodeal.ads.networking.LoadingError;

public final class LoadTask implements Runnable {
    public final LoadCallbackHolder holder;
    public final AdRequest2 request;
    public final int code;

    public LoadTask(LoadCallbackHolder holder, AdRequest2 request, int code) {
        this.holder = holder;
        this.request = request;
        this.code = code;
    }

    @Override
    public void run() {
        ((LoadCallback) holder.callback).onLoadFailed(code == 0 ? LoadingError.InternalError : LoadingError.AdTypeNotSupportedInAdapter);
    }
}
