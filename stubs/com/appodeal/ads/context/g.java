// Stand-in for Appodeal's context holder (not served): the application context the app gives it.
package com.appodeal.ads.context;

import android.content.Context;

public class g {
    public static final g b = new g();
    public Context a;
}
