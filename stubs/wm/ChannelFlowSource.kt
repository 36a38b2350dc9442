// Stand-in for kotlinx.coroutines' ChannelFlow (wm.ChannelFlowSource; its collectTo is not public): a flow that fills a producer scope.
package wm

import kotlinx.coroutines.channels.ProducerScope

abstract class ChannelFlowSource {
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)
}
