package com.moloco.sdk.internal;

/** Pinch-zoom settings: b hides the system bars while zoomed. */
public final class d {
    public boolean b;
}
