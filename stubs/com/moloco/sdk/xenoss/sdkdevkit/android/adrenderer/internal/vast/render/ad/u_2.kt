// Stand-in for a Moloco VAST renderer state that holds its ad (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

class u_2(@JvmField val a: t_2.Ad) : x_2
