// Stand-in for the IAB Open Measurement SDK's ErrorType (Appodeal's copy, not served).
package com.iab.omid.library.appodeal.adsession;

public enum ErrorType {
    GENERIC,
    VIDEO
}
