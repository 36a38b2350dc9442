// Stand-in for a Moloco VAST model entry (not served): the value it carries.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

class b0_2(@JvmField val b: Any?)
