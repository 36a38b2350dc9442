// Stand-in for the Moloco SDK's VAST tracker factory (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

object l1_2 {
    @JvmStatic
    fun a(): k1 = k1()
}
