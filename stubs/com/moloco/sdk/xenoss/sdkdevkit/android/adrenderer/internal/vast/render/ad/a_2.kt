// Stand-in for the Moloco SDK's VAST ad-completed state (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

object a_2 {
    @JvmField val a = d()
}
