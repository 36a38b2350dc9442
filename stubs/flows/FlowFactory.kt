// Stand-in for kotlinx's flow builders under the names the merged code calls them by: hands on to kotlinx.
package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

object FlowFactory {
    @JvmStatic
    fun stateFlowOf(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    @JvmStatic
    fun flowFrom(block: suspend (FlowCollector<Any?>) -> Unit): Flow<Any?> = flow { block(this) }

    @JvmStatic
    fun stateIn(flow: Flow<Any?>, scope: CoroutineScope, started: WhileSubscribedStart, initial: Any?): StateFlow<Any?> =
        flow.stateIn(scope, SharingStarted.WhileSubscribed(started.stopTimeoutMillis), initial)
}
