// Stand-in for the Start.io SDK's VAST error tracker (not served): with no ad there is nothing to track.
package com.startapp.sdk.internal;

import com.startapp.sdk.ads.video.vast.VASTErrorCodes;

import java.util.List;

public class k8_2 {
    public static void a(k8_2 tracker, List urls, VASTErrorCodes error) {
    }
}
