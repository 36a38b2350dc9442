// Stand-in for the Moloco SDK's rendered creative (not served): a, the renderer; b, its release.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

class t_2(@JvmField val a: Any?, @JvmField val b: Any?)
