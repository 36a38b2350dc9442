// Stand-in for the Vungle SDK's AndroidPlatform (not served): it keeps no app set id.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class AndroidPlatform {
    public static void a(AndroidPlatform platform, AppSetIdInfo info) {
    }
}
