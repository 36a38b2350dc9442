// Stand-in for a Moloco VAST companion click (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

class d(@JvmField val a: Any?) : e()
