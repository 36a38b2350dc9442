// Stand-in for the BidMachine ad request holder under its obfuscated Moloco-package name (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class f(@JvmField val e_3: Any?, requester: Any?) {
    @JvmField val g: Any = AtomicBoolean(false)
    @JvmField val h_3: Any = AtomicBoolean(false)
    @JvmField val f_3: Any = WeakReference(requester)
    private var auctionRequest: Any? = null
    val events = ArrayList<Any>()

    fun j(): Any? = auctionRequest

    fun h() {
        auctionRequest = null
    }

    fun a(event: Any, vararg args: Any?) {
        events.add(event)
    }
}
