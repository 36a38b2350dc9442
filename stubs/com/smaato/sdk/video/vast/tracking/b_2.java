// Stand-in for the Smaato SDK's tracker (not served): the trackings already sent.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.HashSet;
import java.util.Set;

public class b_2 {
    public final Set<Tracking> b = new HashSet<>();
}
