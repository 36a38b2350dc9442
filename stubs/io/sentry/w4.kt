// Stand-in for the Sentry SDK's base event (not served): the fields its reader fills in.
package io.sentry

import java.util.concurrent.ConcurrentHashMap

abstract class w4 {
    class Contexts : ConcurrentHashMap<String, Any>() {
        fun l(other: Contexts?) {
            if (other != null) putAll(other)
        }
    }

    @JvmField var b: io.sentry.protocol.v_2? = null
    @JvmField val c = Contexts()
    @JvmField var d: io.sentry.protocol.t_2? = null
    @JvmField var e_3: io.sentry.protocol.p_2? = null
    @JvmField var f: Map<String?, String?>? = null
    @JvmField var g: String? = null
    @JvmField var h: String? = null
    @JvmField var i: String? = null
    @JvmField var j: io.sentry.protocol.h0_2? = null
    @JvmField var l_3: String? = null
    @JvmField var m: String? = null
    @JvmField var n: List<Any?>? = null
    @JvmField var o: io.sentry.protocol.d? = null
    @JvmField var p: Map<String?, Any?>? = null
}
