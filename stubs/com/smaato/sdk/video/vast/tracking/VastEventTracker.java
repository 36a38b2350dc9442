// Stand-in for the Smaato SDK's VastEventTracker (not served): with no ad no tracking is due.
package com.smaato.sdk.video.vast.tracking;

public class VastEventTracker {
    public static boolean b(VastEventTracker tracker, com.smaato.sdk.video.vast.model.Tracking tracking) {
        return false;
    }
}
