/*
 * Keeps the ad cache shared by the bridge listeners and builds Handlers for the calling thread.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;
import android.os.Looper;

public final class BridgeState {
    /**
     * InterstitialLoadListener writes each loaded interstitial in here, keyed by its ad unit id.
     */
    public final kk.a_2 adCache = new kk.a_2();

    /**
     * Uses Looper.myLooper(), so the Handler posts to the caller's own thread, which is the main
     * thread only when called from there; without a looper no Handler is made.
     */
    public static Handler createMainHandler() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            return new Handler(looper);
        }
        // the current thread has no looper to post to
        com.google.protobuf.a_2.j("Can't create handler inside thread ", Thread.currentThread(),
                " that has not called Looper.prepare()");
        return null;
    }
}
