// Stand-in for the Start.io SDK's VASTErrorCodes (not served).
package com.startapp.sdk.ads.video.vast;

public enum VASTErrorCodes {
    UndefinedError
}
