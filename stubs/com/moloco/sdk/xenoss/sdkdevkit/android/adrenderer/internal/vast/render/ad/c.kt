// Stand-in for a Moloco VAST click event (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

class c(val a: Any?)
