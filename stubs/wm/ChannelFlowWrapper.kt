// Stand-in for kotlinx.coroutines' ChannelFlowOperator (wm.ChannelFlowWrapper; its flowCollect is not public): a flow over another flow.
package wm

import kotlinx.coroutines.flow.FlowCollector

abstract class ChannelFlowWrapper {
    abstract suspend fun flowCollect(collector: FlowCollector<Any?>)
}
