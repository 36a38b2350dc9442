/*
 * Wraps a byte read channel; h reports whether the channel is closed for reading.
 */
package bodies

import io.ktor.utils.io.ByteReadChannel

class BodyChannel(val channel: ByteReadChannel) {
    fun h(): Boolean = channel.isClosedForRead
}
