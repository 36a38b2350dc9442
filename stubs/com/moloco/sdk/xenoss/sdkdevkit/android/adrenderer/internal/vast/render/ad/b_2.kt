// Stand-in for a Moloco VAST event (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

object b_2 {
    @JvmField val a = b_2
}
