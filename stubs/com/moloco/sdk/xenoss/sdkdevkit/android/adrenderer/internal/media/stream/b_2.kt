// Stand-in for the Moloco SDK's media stream listener (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

interface b_2 {
    fun a(status: d)
}
