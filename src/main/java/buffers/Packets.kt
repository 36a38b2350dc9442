/*
 * Reads every remaining byte from a packet when count is negative, otherwise exactly count bytes.
 */
package buffers

import bodies.BodyPacket
import io.ktor.utils.io.core.readBytes

object Packets {
    fun readBytes(packet: BodyPacket, count: Int): ByteArray =
        if (count < 0) packet.packet.readBytes() else packet.packet.readBytes(count)
}
