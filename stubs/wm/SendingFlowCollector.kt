// Stand-in for kotlinx.coroutines' internal SendingCollector (wm.SendingFlowCollector): sends each value to a channel.
package wm

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class SendingFlowCollector(private val channel: SendChannel<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = channel.send(value)
}
