// Stand-in for the Moloco SDK's ORTB end card model (not served): the fields the app reads.
package com.moloco.sdk.internal.ortb.model

class b0_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
    @JvmField val f: F?, @JvmField val g: G?, @JvmField val h: H?, @JvmField val i: I?,
) {
    class F(
        @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
        @JvmField val e: h0_2?, @JvmField val f: Any?, @JvmField val g: Any?,
    )

    class G(@JvmField val a: Any?, @JvmField val b: String?, @JvmField val c: h0_2?)

    class H(@JvmField val a: Any?, @JvmField val b: String?, @JvmField val c: String?, @JvmField val d: Int?, @JvmField val e: Int?)

    class I(@JvmField val a: Any?, @JvmField val b: Any?)
}
