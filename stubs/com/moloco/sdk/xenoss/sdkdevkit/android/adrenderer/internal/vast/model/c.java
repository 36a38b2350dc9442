// Stand-in for the Moloco SDK's VAST c (not served): only the offset it is sorted by.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class c {
    public long a;
}
