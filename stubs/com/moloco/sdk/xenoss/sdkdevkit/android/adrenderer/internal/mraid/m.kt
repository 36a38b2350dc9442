// Stand-in for a Moloco SDK flow step (not served): passes each value of the flow on.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class m<T>(private val flow: Flow<T>, kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect { collector.emit(it) }
    }
}
