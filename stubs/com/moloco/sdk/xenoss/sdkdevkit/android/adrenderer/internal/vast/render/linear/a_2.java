// Stand-in for the Moloco SDK's VAST a_2 (not served): only the offset it is sorted by.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public final class a_2 {
    public long b;
}
