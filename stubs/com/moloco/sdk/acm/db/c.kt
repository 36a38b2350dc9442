// Stand-in for Moloco's metrics event row (not served): a is its id.
package com.moloco.sdk.acm.db

class c(
    @JvmField val a: Long,
    @JvmField val b: String?,
    @JvmField val c: Long,
    @JvmField val d: Int,
    @JvmField val e: Long?,
    @JvmField val f: List<String>,
)
