// Stand-in for a Moloco SDK ad renderer listener (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

interface j {
    fun a()

    fun c(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c)
}
