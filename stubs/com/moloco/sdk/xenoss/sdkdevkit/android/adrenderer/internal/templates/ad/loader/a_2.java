// Stand-in for a Moloco ad template loader (not served): the markup and the two template values.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader;

public final class a_2 {
    public final String markup;
    public final Object c;
    public final Object e;

    public a_2(String markup, Object c, Object e) {
        this.markup = markup;
        this.c = c;
        this.e = e;
    }
}
