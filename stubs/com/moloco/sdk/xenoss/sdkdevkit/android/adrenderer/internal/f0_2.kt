// Stand-in for the Moloco SDK's aggregated fullscreen ad (not served): no creative is loaded.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m

class f0_2 {
    @JvmField
    var h_3: m? = null
}
