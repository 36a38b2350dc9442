// Stand-in for the Moloco SDK's view registry (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

object t_2 {
    @JvmField
    val a = HashMap<Int, Any?>()
}
