/*
 * Opens a Ktor ByteWriteChannel that writes into a given file.
 */
package io

import io.ktor.util.cio.writeChannel
import io.ktor.utils.io.ByteWriteChannel
import java.io.File

object FileChannels {
    fun openWriteChannel(file: File): ByteWriteChannel = file.writeChannel()
}
