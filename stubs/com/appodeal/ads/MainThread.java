// Stand-in for the Appodeal SDK's main-thread handler holder (not served).
package com.appodeal.ads;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
