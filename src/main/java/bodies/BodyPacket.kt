/*
 * Wraps a byte read packet; exhausted reports whether its input has ended.
 */
package bodies

import io.ktor.utils.io.core.ByteReadPacket

class BodyPacket(val packet: ByteReadPacket) {
    fun exhausted(): Boolean = packet.endOfInput
}
