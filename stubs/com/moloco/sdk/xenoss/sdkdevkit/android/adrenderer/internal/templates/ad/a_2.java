// Stand-in for a Moloco ad template (not served): the two values its loader takes.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

public class a_2 {
    public Object c;
    public Object e;
}
