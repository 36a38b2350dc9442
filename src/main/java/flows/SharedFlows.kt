package flows

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object SharedFlows {
    fun <T> create(replay: Int, extraBufferCapacity: Int, defaults: Int): ReplayFlow<T> =
        ReplayFlow(MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.DROP_OLDEST))
}
