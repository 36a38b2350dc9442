// Stand-in for the Moloco SDK's media stream progress status (not served): bytes done and total in [b].
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

class e(@JvmField val b: Bytes) : g() {
    class Bytes(@JvmField val a: Long, @JvmField val b: Long)
}
