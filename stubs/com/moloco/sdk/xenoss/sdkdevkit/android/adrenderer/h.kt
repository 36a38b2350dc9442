// Stand-in for the Moloco SDK's ad load callback (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c

interface h {
    fun a()

    fun c(error: c)

    fun j(error: a_2)
}
