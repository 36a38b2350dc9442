package buffers

import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.readBytes

object Packets {
    fun readBytes(packet: ByteReadPacket, count: Int): ByteArray = if (count < 0) packet.readBytes() else packet.readBytes(count)
}
