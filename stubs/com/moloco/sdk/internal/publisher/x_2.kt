// Stand-in for a Moloco ad load state; with no ads, nothing is ever loaded (not served).
package com.moloco.sdk.internal.publisher

class x_2 {
    @JvmField var k: Boolean = false
    @JvmField var c: String? = null
    @JvmField var m_3: Any? = null
    @JvmField var j: kotlinx.coroutines.CoroutineScope? = null

    class Loaded(@JvmField val d: Bid?)

    class Bid(@JvmField val d: Any?)

    companion object {
        @JvmStatic
        fun a(state: x_2, value: Any?): Loaded? = null
    }
}
