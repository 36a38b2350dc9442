// Stand-in for ktor's channel copy and read helpers under their obfuscated name.
package io.ktor.utils.io

import bodies.BodyChannel
import io.ktor.utils.io.core.ByteReadPacket

object k0_2 {
    suspend fun d(source: BodyChannel, destination: ByteWriteChannel): Long = source.channel.copyAndClose(destination)

    suspend fun l(source: BodyChannel, limit: Long): ByteReadPacket = source.channel.readRemaining(limit)
}
