// Stand-in for a Moloco SDK web bridge listener (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall

interface k {
    fun a(s: String)

    fun b(s: String)

    fun c(s: String)
}
