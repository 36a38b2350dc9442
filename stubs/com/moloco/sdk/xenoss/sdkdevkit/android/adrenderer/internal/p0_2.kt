// Stand-in for a Moloco SDK renderer end card part (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

class p0_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
    @JvmField val e: o0_2?, @JvmField val f: Any?, @JvmField val g: Any?,
)
