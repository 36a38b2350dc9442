// Stand-in for the Moloco SDK's media failure results (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

object f {
    @JvmField
    val e = h()

    @JvmField
    val h = h()
}
