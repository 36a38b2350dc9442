// Stand-in for a Moloco VAST tracking model (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

class e0_2 {
    companion object
}
