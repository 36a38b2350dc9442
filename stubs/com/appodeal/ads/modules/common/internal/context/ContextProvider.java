// Stand-in for Appodeal's ContextProvider (not served).
package com.appodeal.ads.modules.common.internal.context;

import android.content.Context;

public interface ContextProvider {
    Context getApplicationContext();
}
