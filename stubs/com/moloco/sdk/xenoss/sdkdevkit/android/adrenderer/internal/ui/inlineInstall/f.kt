// Stand-in for Moloco's inline-install event hub: its interceptor and handlers; no ads, so handling does nothing (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall

class f(@JvmField val d: Any?) {
    @JvmField val h_3: Any = HashMap<Any?, Any?>()

    companion object {
        @JvmStatic
        fun c(holder: f, handlers: List<Any?>, first: Any?, vararg args: Any?) {}
    }
}
