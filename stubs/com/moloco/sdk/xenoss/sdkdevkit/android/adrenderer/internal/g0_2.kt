// Stand-in for the Moloco SDK's banner (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

open class g0_2 {
    var destroyed = false

    fun destroy() {
        destroyed = true
    }
}
