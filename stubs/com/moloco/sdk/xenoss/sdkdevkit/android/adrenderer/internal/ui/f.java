// Stand-in for a Moloco SDK ad view wrapper (not served): b, the listener it hands a message to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public final class f {
    public final B b;

    public f(B b) {
        this.b = b;
    }

    public interface B {
        void a(String message);
    }
}
