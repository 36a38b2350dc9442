// Stand-in for the Moloco SDK's image renderer (not served): the image url and its two settings.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

class r_2(@JvmField val a: String, @JvmField val b: Int, @JvmField val c: Int)
