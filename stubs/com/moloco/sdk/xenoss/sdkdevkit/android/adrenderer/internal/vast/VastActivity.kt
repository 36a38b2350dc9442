// Stand-in for the Moloco SDK's VastActivity (not served): its pending job, which nothing starts without ads.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import kotlinx.coroutines.Job

class VastActivity {
    companion object {
        @JvmField
        var n: Job? = null

        @JvmField
        var i_3: Any? = null
    }
}
