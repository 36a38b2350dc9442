// Stand-in for a Moloco VAST renderer: its ad (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

class t_2(@JvmField val a: Ad) : x_2 {
    class Ad {
        fun destroy() {}

        fun reset() {}
    }
}
