// Stand-in for the Moloco SDK's ad-show listener (not served): never called without ads.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

interface r_2 {
    fun a(shown: Boolean)

    fun a()

    fun c(error: Any?)
}
