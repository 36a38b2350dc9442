// Stand-in for the Moloco SDK's VAST iframe resource (not served): [a] holds its url.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

class g0_2(@JvmField val a: f0_2.Url) : i0_2()
