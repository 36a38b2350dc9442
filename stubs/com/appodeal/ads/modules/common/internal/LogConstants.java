// Stand-in for Appodeal's LogConstants (not served).
package com.appodeal.ads.modules.common.internal;

public final class LogConstants {
    public static final String EVENT_NOTIFY_LOADED = "Notify loaded";
}
