// Stand-in for the Moloco SDK's VAST ad-error state (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

class c(@JvmField val a: Any?) : d()
