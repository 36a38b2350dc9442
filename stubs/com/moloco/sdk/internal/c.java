// Stand-in for Moloco's view attacher (not served): there is no ad view to attach.
package com.moloco.sdk.internal;

import android.widget.FrameLayout;

public class c {
    public static void a(c attacher, FrameLayout frame) {
    }
}
