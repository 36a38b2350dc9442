// Stand-in for the Moloco SDK's hex digits table (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

object h0_2 {
    @JvmField
    val a = "0123456789abcdef".toCharArray()
}
