// Stand-in for the IAB Open Measurement SDK's PlayerState (Appodeal's copy, not served).
package com.iab.omid.library.appodeal.adsession.media;

public enum PlayerState {
    MINIMIZED,
    COLLAPSED,
    NORMAL,
    EXPANDED,
    FULLSCREEN
}
