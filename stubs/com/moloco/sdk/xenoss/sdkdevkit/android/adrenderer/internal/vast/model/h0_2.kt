// Stand-in for the Moloco SDK's VAST static resource (not served): its url and creative type.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

class h0_2(@JvmField val a: Static) : i0_2() {
    class Static(@JvmField val a: String, @JvmField val b: n_2)
}
