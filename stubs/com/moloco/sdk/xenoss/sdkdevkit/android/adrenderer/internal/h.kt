// Stand-in for a Moloco SDK ad renderer (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

interface h {
    fun destroy()
}
