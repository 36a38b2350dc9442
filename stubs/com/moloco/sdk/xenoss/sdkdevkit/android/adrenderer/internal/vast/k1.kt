// Stand-in for the Moloco SDK's VAST event tracker (not served): keeps the lists handed to it.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

class k1 {
    val received = ArrayList<Any?>()
}
