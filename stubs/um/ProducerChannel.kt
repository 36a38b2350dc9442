// Stand-in name for kotlinx.coroutines' ProducerScope as the merged lambdas call it (um.ProducerChannel).
package um

typealias ProducerChannel = kotlinx.coroutines.channels.ProducerScope<Any?>
