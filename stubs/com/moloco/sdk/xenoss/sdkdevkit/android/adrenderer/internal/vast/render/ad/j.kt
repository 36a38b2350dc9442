// Stand-in for a Moloco SDK flow step (not served): runs the action on each value, then passes it on.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class j(private val flow: Flow<Any?>, private val action: Any?, kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect {
            (action as suspend (Any?) -> Unit).invoke(it)
            collector.emit(it)
        }
    }
}
