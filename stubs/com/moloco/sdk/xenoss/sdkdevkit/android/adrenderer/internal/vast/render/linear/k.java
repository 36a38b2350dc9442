// Stand-in for the Moloco SDK's VAST k (not served): only the offset it is sorted by.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public final class k {
    public long b;
}
