// Stand-in for a Moloco VAST ad state: its primary holder and the last event passed on (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

class m {
    @JvmField var c_3: common.Holder? = null
    var last: Any? = null

    fun c(event: Any?) {
        last = event
    }
}
