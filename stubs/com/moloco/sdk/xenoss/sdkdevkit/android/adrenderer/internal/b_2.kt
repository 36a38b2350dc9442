// Stand-in for a Moloco flow block (b_2, not served): with no ad it emits nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.flow.FlowCollector

class b_2(kind: Int, owner: Any?, continuation: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    constructor(owner: Any?, arg: Any?, continuation: Any?, kind: Int) : this(kind, owner, continuation)

    override suspend fun invoke(p1: FlowCollector<Any?>) {}
}
