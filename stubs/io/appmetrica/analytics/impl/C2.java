// Stand-in for the AppMetrica SDK's usage stats step (not served): with no SDK it reads nothing.
package io.appmetrica.analytics.impl;

import android.app.usage.UsageStatsManager;

public class C2 {
    public static Object c(l2_2 reader, UsageStatsManager manager) {
        return null;
    }
}
