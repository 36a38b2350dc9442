// Stand-in for the Start.io SDK's VAST error listener (not served).
package com.startapp.sdk.internal;

import com.startapp.sdk.ads.video.vast.VASTErrorCodes;

import java.util.List;

public interface i7_2 {
    void a(List urls, VASTErrorCodes error);
}
