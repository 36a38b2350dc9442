// Stand-in for the Moloco SDK's VAST play state (not served): [a] says whether to play.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

class v_2(@JvmField val a: Any?)
