// Stand-in for ktor's channel copy and read helpers under their obfuscated name.
package io.ktor.utils.io

import bodies.BodyChannel
import bodies.BodyPacket

object k0_2 {
    suspend fun d(source: BodyChannel, destination: ByteWriteChannel): Long = source.channel.copyAndClose(destination)

    suspend fun l(source: BodyChannel, limit: Long): BodyPacket = BodyPacket(source.channel.readRemaining(limit))
}
