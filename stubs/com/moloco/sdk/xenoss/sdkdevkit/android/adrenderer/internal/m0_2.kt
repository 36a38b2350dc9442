// Stand-in for the Moloco SDK's DEC (an ad's end card data, not served): its fields, the app icon in h.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

class m0_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: n0_2?, @JvmField val i: Any?,
)
