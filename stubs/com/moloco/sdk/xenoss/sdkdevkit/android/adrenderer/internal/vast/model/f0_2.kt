// Stand-in for the Moloco SDK's VAST HTML resource (not served): [a] holds its url.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

class f0_2(@JvmField val a: Url) : i0_2() {
    class Url(@JvmField val a: String)
}
