// Stand-in for the IAB Open Measurement SDK's Position (Appodeal's copy, not served).
package com.iab.omid.library.appodeal.adsession.media;

public enum Position {
    PREROLL,
    MIDROLL,
    POSTROLL,
    STANDALONE
}
