// Stand-in for the Appodeal SDK's context holder (not served): the SDK is never initialised, so no context.
package com.appodeal.ads.context;

import android.content.Context;

public final class AppContext {
    public static final AppContext instance = new AppContext();

    public Context context;
}
