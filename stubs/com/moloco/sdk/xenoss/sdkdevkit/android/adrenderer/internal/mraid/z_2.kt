// Stand-in for the Moloco SDK's MRAID event (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

class z_2(@JvmField val a: Any?)
