// Stand-in for the Moloco SDK's destroyable ad part (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

interface o_2 {
    fun destroy()
}
