// Stand-in for the Moloco SDK's MRAID creative (not served): its bridge has no ad page to tell.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

class b_2 {
    @JvmField val e_3 = Bridge()

    class Bridge {
        fun s(event: Any?) = Unit
    }
}
