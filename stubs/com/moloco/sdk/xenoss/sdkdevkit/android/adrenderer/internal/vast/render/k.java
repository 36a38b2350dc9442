// Stand-in for Moloco's internal render state (not served): shown and expired flags; with no ads, never loaded.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import java.util.concurrent.atomic.AtomicBoolean;

public class k {
    public final Object d = new AtomicBoolean();
    public final Object m = new AtomicBoolean();

    public boolean b() {
        return false;
    }

    public boolean c(boolean loaded) {
        return false;
    }

    public void a(int state) {
    }
}
