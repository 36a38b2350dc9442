/*
 * A shared flow that can be collected, plus offer, which emits without suspending.
 */
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ReplayFlow<T>(private val flow: MutableSharedFlow<T>) : Flow<T> by flow {
    fun offer(value: T): Boolean = flow.tryEmit(value)
}
