/*
 * Builds a replaying shared flow that drops its oldest buffered value when full, so offer always
 * succeeds.
 */
package flows

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object SharedFlows {
    fun create(replay: Int, extraBufferCapacity: Int, defaults: Int): ReplayFlow<Any?> =
        ReplayFlow(MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.DROP_OLDEST))
}
