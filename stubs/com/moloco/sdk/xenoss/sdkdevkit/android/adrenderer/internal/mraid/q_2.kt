// Stand-in for the Moloco SDK's MRAID ad (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

open class q_2() : k {
    constructor(vararg args: Any?) : this()

    fun e(): Any? = null

    var destroyed = false

    override fun destroy() {
        destroyed = true
    }
}
