// Stand-in for a Moloco VAST event (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

object a_2 {
    @JvmField val a = a_2
}
