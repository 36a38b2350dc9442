// Stand-in for the Moloco SDK's VAST ad states without data (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

object b_2 {
    @JvmField val a = d()
    @JvmField val b = d()
    @JvmField val c = d()
    @JvmField val d = d()
    @JvmField val e = d()
    @JvmField val f = d()
    @JvmField val g = d()
}
