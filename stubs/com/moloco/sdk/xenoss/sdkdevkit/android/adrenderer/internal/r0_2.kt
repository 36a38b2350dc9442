// Stand-in for a Moloco SDK renderer end card style (not served): its colours and sizes.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

class r0_2(@JvmField val a: Any?, @JvmField val b: String, @JvmField val c: String, @JvmField val d: Int, @JvmField val e: Int)
