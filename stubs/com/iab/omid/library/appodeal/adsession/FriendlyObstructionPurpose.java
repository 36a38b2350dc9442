// Stand-in for the IAB Open Measurement SDK's FriendlyObstructionPurpose (Appodeal's copy, not served).
package com.iab.omid.library.appodeal.adsession;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
