// Stand-in for the Moloco SDK's renderer asset list (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

class o0_2(@JvmField val a: List<Any?>, @JvmField val b: Any?)
