// Stand-in for Moloco VAST activity settings (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

class s_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Boolean? = null
    @JvmField var c: Int = 0
    @JvmField var d: Int = 0
    @JvmField var e: Int = 0
    @JvmField var f: Boolean = false
    @JvmField var g: Boolean = false
    @JvmField var i: com.moloco.sdk.internal.ortb.model.i? = null
    @JvmField var j: com.moloco.sdk.internal.ortb.model.k? = null
}
