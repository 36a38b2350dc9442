// Stand-in for the Moloco SDK's MRAID bridge (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

interface t0_2 {
    fun a(s: String)
}
