// Stand-in for Moloco's inline-install event hub, whose name BidMachine's ad request holder shares: no ads, so handling does nothing (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class f private constructor(
    @JvmField val d: Any?,
    @JvmField val e_3: Any?,
    @JvmField val h_3: Any,
    @JvmField val f_3: Any,
) {
    @JvmField val g: Any = AtomicBoolean(false)
    private var auctionRequest: Any? = null
    val events = ArrayList<Any>()

    constructor(d: Any?) : this(d, null, HashMap<Any?, Any?>(), WeakReference<Any?>(null))

    constructor(e_3: Any?, requester: Any?) : this(null, e_3, AtomicBoolean(false), WeakReference(requester))

    fun j(): Any? = auctionRequest

    fun h() {
        auctionRequest = null
    }

    fun a(event: Any, vararg args: Any?) {
        events.add(event)
    }

    companion object {
        @JvmStatic
        fun c(holder: f, handlers: List<Any?>, first: Any?, vararg args: Any?) {}
    }
}
