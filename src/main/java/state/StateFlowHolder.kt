package state

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A view model's one-off events: each value goes to one collector once, and values sent while
 * nobody collects wait in the buffer. [defaults] is the defaults mask the decompiled calls pass.
 */
class StateFlowHolder<T>(defaults: Int = 0) : Flow<T> {

    private val channel = Channel<T>(Channel.BUFFERED)

    @JvmField
    var active = true

    suspend fun emit(value: T) = channel.send(value)

    fun update(value: T) {
        channel.trySend(value)
    }

    fun post(value: T) = update(value)

    fun send(value: T) = update(value)

    override suspend fun collect(collector: FlowCollector<T>) = channel.receiveAsFlow().collect(collector)

    fun setValue(value: T) = update(value)
}
