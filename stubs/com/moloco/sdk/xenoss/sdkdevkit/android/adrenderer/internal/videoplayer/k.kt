// Stand-in for the Moloco SDK's ad video player (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

interface k {
    fun play()

    fun pause()
}
