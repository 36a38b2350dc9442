// Stand-in for the Moloco SDK's MRAID ad (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

interface k {
    fun destroy()
}
