// Stand-in for kotlinx.coroutines' ChannelFlow (wm.ChannelFlowSource; its collectTo is not public): a flow that fills a producer scope.
package wm

import um.ProducerChannel

abstract class ChannelFlowSource {
    abstract suspend fun collectTo(scope: ProducerChannel)
}
